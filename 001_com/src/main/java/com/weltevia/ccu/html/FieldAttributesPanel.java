package com.weltevia.ccu.html;

import app.highlight.XmlEditorKit;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;

import org.apache.log4j.Logger;

/**
 * HTML field-attribute panel: XML-highlighted code view, read-only code field, titled attributes
 * panel.
 */
public class FieldAttributesPanel extends ComponentBase {
    /* * * * * * * * * * * * * * * * * * C L A S S   F I E L D S * * * * * * * * * * * * * * * * * */

    private static final Logger logger = Logger.getLogger(FieldAttributesPanel.class);

    /* * * * * * * * * * * * * * * * * * C O N S T R U C T O R S * * * * * * * * * * * * * * * * */

    public FieldAttributesPanel(PropertyPanel xmlTagName) {
        super(xmlTagName);
        getCodeProperty().setEditorKit2(new XmlEditorKit());
        // The row layouts run in this order, before the attributes panel is placed.
        layoutFieldRows();
        layoutRowA();
        layoutRowB();
        layoutRowC();
        layoutTypeRow();
        getMinMaxHandler().setEditable(false);
        getAttributesPanel().setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Field Attributes"));

        GridBagLayout gbl = (GridBagLayout) getLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        // Column 4, row 3, width up to column 100, height 96, filling the free area.
        gbc.gridx = 4;
        gbc.gridy = 3;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 0.5d;
        // Span is 100 minus the start column, here 96.
        gbc.gridwidth = 100 - gbc.gridx;
        gbc.gridheight = 96;
        gbl.setConstraints(getAttributesPanel(), gbc);
        add(getAttributesPanel());
    }

    /* * * * * * * * * * * * * * * * P U B L I C   M E T H O D S * * * * * * * * * * * * * * * * * */

    public final String getTitle() {
        return UiUtils.html;
    }
}
