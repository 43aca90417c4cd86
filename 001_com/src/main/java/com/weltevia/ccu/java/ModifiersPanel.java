/*
 * Builds the modifiers attribute panel. The constructor first lays out the field rows through the
 * layout helpers, then installs a formatter and a parser as the min-max handler's prefix and
 * suffix renderers. Finally it adds the modifier selection panel held by the base class, with a
 * titled border.
 */
package com.weltevia.ccu.java;

import app.highlight.PlainTextEditorKit;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;

import org.apache.log4j.Logger;

public class ModifiersPanel extends TitledPanelBase
{
    static Class cachedClass;
    /**
     * Resolved through this class's own cachedClass and loadClass, so it does not depend on
     * EntityEditorPanel's copies.
     */
    private static final Logger LOGGER = Logger.getLogger(cachedClass != null ? cachedClass : (cachedClass = loadClass("com.weltevia.ccu.java.ModifiersPanel")));

    public ModifiersPanel(PropertyPanel propertyPanel)
    {
        super(propertyPanel);
        getCodeProperty().setEditorKit2(new PlainTextEditorKit());
        layoutFieldRows();
        layoutRowA();
        layoutRowB();
        layoutRowC();
        layoutTypeRow();
        // TypeNameFormatter turns a CcuType into its display name.
        getMinMaxHandler().setPrefixRenderer(new TypeNameFormatter(this));
        getMinMaxHandler().setSuffixRenderer(new CcuTypeParser(this));
        GridBagLayout layout = (GridBagLayout) getLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        getPanel().setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Modifiers"));
        gbc.gridx = 4;
        gbc.gridy = 3;
        gbc.fill = GridBagConstraints.BOTH;
        // Same placement as in the entity editor: columns 4 to 99 and 96 rows from row 3, filling
        // both directions.
        gbc.gridwidth = 100 - gbc.gridx;
        gbc.gridheight = 96;
        layout.setConstraints(getPanel(), gbc);
        getPanel().setMinimumSize(getPanel().getPreferredSize());
        add(getPanel());
    }

    public String getTitle()
    {
        return UiUtils.java;
    }

    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}
