/*
 * Lays out an HTML form editor on the inherited GridBagLayout, with an action row at grid row 3
 * and a method row below it holding side-by-side GET and POST radio buttons. Each added editor is
 * registered through addField, and the method mapper gets FormMethodMapper as its primary value,
 * which turns true into "POST" and false into "GET".
 */
package com.weltevia.ccu.html;

import app.editors.PropertyMarker;
import app.highlight.XmlEditorKit;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

public class FormEditor extends AbstractFormPanel {
    /* * * * * * * * * * * * * * * * * * C L A S S   F I E L D S * * * * * * * * * * * * * * * * * */

    private static final Logger logger = Logger.getLogger(FormEditor.class);

    /* * * * * * * * * * * * * * * * * * C O N S T R U C T O R S * * * * * * * * * * * * * * * * */

    public FormEditor(PropertyPanel xmlTagName) {
        super(xmlTagName);
        getCodeProperty().setEditorKit2(new XmlEditorKit());
        GridBagLayout gbl = (GridBagLayout) getLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        // ADDING ACTION

        JLabel actionLabel;
        gbc.gridy = 3;
        gbl.setConstraints(getFormMethod(), gbc);
        add(getFormMethod());

        // -1 is GridBagConstraints.RELATIVE, so the label goes right after the previous component
        // in the row.
        gbc.gridx = -1;
        actionLabel = new JLabel("Action");
        actionLabel.setLabelFor(getFormAction());
        actionLabel.setDisplayedMnemonic(KeyEvent.VK_A);
        gbc.anchor = GridBagConstraints.WEST;
        gbl.setConstraints(actionLabel, gbc);

        gbc.anchor = GridBagConstraints.CENTER;
        add(actionLabel);

        gbc.gridx = -1;
        // With gridx at -1 this gives a width of 101 cells, letting the action field stretch
        // across the rest of the row; width and fill are reset straight after because
        // setConstraints has already copied them.
        gbc.gridwidth = 100 - gbc.gridx;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(getFormAction(), gbc);
        gbc.gridwidth = 1;
        gbc.fill = GridBagConstraints.NONE;
        add(getFormAction());

        addField((PropertyMarker) getFormMethod());
        addField((PropertyMarker) getFormAction());

        // ADDING METHOD
        JLabel methodLabel;
        gbc.gridx = 0;
        // Moves to row 4 and restarts at column 0 for the method row.
        gbc.gridy++;
        gbl.setConstraints(getMethodSelector(), gbc);
        add(getMethodSelector());

        gbc.gridx = -1;
        methodLabel = new JLabel("Method");
        gbc.anchor = GridBagConstraints.WEST;
        gbl.setConstraints(methodLabel, gbc);

        gbc.anchor = GridBagConstraints.CENTER;
        add(methodLabel);

        getFormMethodMapper().setSecondaryValue(new FormMethodNameParser(this));
        getFormMethodMapper().setPrimaryValue(new FormMethodMapper(this));

        getFormMethodMapper().add(getGetRadioButton());
        getFormMethodMapper().add(getPostRadioButton());

        // A one-row, two-column GridLayout keeps both radio buttons in one grid cell, placed after
        // the Method label.
        JPanel tempPnl = new JPanel(new GridLayout(1, 2));
        getGetRadioButton().setMnemonic(KeyEvent.VK_G);
        getPostRadioButton().setMnemonic(KeyEvent.VK_P);
        tempPnl.add(getGetRadioButton());
        tempPnl.add(getPostRadioButton());

        gbl.setConstraints(tempPnl, gbc);
        add(tempPnl);

        addField((PropertyMarker) getMethodSelector());
        addField(getFormMethodMapper());
    }

    /* * * * * * * * * * * * * * * * P U B L I C   M E T H O D S * * * * * * * * * * * * * * * * * */

    public final String getTitle() {
        return UiUtils.html;
    }
}
