/*
 * Lays out the Java entity editor on the inherited GridBagLayout: two rows, each pairing a
 * checkbox group with a labelled text field, then a titled modifiers panel from column 4. One
 * GridBagConstraints object is reused for every component, so anchor, weight and fill are reset
 * after each use.
 */
package com.weltevia.ccu.java;

import app.editors.PropertyMarker;
import app.highlight.PlainTextEditorKit;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

import org.apache.log4j.Logger;

public class EntityEditorPanel extends EntityEditorBase
{
    static Class cachedClass;
    /**
     * The logger's class is resolved by name once and cached in cachedClass; a missing class
     * surfaces as NoClassDefFoundError from loadClass.
     */
    private static final Logger LOGGER = Logger.getLogger(cachedClass != null ? cachedClass : (cachedClass = loadClass("com.weltevia.ccu.java.EntityEditorPanel")));

    public EntityEditorPanel(PropertyPanel propertyPanel)
    {
        super(propertyPanel);
        getCodeProperty().setEditorKit2(new PlainTextEditorKit());
        GridBagLayout layout = (GridBagLayout) getLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 4;
        // setConstraints stores a copy of gbc, which is why the same object can be changed and
        // reused for the next component.
        layout.setConstraints(getSuperclassesProperty(), gbc);
        add(getSuperclassesProperty());
        JLabel label = new JLabel("Package");
        label.setDisplayedMnemonic('K');
        label.setLabelFor(getNamespaceProperty());
        gbc.gridx++;
        gbc.anchor = GridBagConstraints.WEST;
        layout.setConstraints(label, gbc);
        // Reset at once so only the label is anchored west.
        gbc.anchor = GridBagConstraints.CENTER;
        add(label);
        gbc.gridx++;
        gbc.weightx = 0.5;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        layout.setConstraints(getNamespaceProperty(), gbc);
        add(getNamespaceProperty());
        // Weight and fill return to their defaults so the next row's checkbox group does not
        // inherit the stretch.
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        addField((PropertyMarker) getSuperclassesProperty());
        addField((PropertyMarker) getNamespaceProperty());
        // The text-to-array converter and the array-to-name extractor form a round trip between a
        // class name and a one-element Class or String array.
        getGuessSuperclassesProperty().setSecondaryValue(new ClassNameConverter(this));
        getGuessSuperclassesProperty().setPrimaryValue(new ClassNameExtractor(this));
        gbc.gridx = 0;
        gbc.gridy++;
        layout.setConstraints(getModifiersProperty(), gbc);
        add(getModifiersProperty());
        label = new JLabel("Superclass");
        label.setDisplayedMnemonic('U');
        label.setLabelFor(getGuessSuperclassesProperty());
        gbc.gridx++;
        gbc.anchor = GridBagConstraints.WEST;
        layout.setConstraints(label, gbc);
        gbc.anchor = GridBagConstraints.CENTER;
        add(label);
        gbc.gridx++;
        gbc.weightx = 0.5;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        layout.setConstraints(getGuessSuperclassesProperty(), gbc);
        add(getGuessSuperclassesProperty());
        gbc.gridx = 0;
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        addField((PropertyMarker) getModifiersProperty());
        addField((PropertyMarker) getGuessSuperclassesProperty());
        getModifiersPanel().setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Modifiers"));
        gbc.gridx = 4;
        gbc.gridy = 3;
        gbc.fill = GridBagConstraints.BOTH;
        // Spans columns 4 to 99 and 96 rows from row 3, so the panel sits beside both form rows;
        // fill BOTH lets it grow either way.
        gbc.gridwidth = 100 - gbc.gridx;
        gbc.gridheight = 96;
        layout.setConstraints(getModifiersPanel(), gbc);
        // Fixing the minimum at the preferred size keeps the layout from shrinking the panel below
        // what its contents need.
        getModifiersPanel().setMinimumSize(getModifiersPanel().getPreferredSize());
        add(getModifiersPanel());
    }

    public final String getTitle()
    {
        return UiUtils.java;
    }

    static final Class loadClass(String name)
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
