/*
 * Torque entity panel that shows the code with the XML editor kit and adds the inherited
 * KeysIndexesPanel helper to its grid layout.
 */
package com.weltevia.ccu.torque;

import app.highlight.XmlEditorKit;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import org.apache.log4j.Logger;

public class TorqueLayoutPanel extends EqualityBase {
    static Class loadedClass;
    private static final Logger logger =
            Logger.getLogger(  (loadedClass==null) ? (loadedClass = loadClass("com.weltevia.ccu.torque.TorqueLayoutPanel")) : loadedClass );

    public TorqueLayoutPanel(PropertyPanel parent) {
        super(parent);
        getCodeProperty().setEditorKit2(new XmlEditorKit());


        // The cast assumes the superclass installed a GridBagLayout; any other layout would throw
        // ClassCastException here.
        GridBagLayout layout = (GridBagLayout) getLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        // The helper starts at column 2, row 4, spans 98 columns by 95 rows, and stretches both
        // ways.
        constraints.gridheight = 95;
        constraints.gridwidth = 98;
        constraints.gridx = 2;
        constraints.gridy = 4;
        constraints.fill = GridBagConstraints.BOTH;
        layout.setConstraints(getEqualityHelper(), constraints);
        // The minimum size is pinned to the preferred size so that the layout cannot squeeze the
        // helper below it.
        getEqualityHelper().setMinimumSize(getEqualityHelper().getPreferredSize());
        add(getEqualityHelper());
    }

    /** @inheritDoc */
    public final String getTitle() {
        return UiUtils.torque;
    }


    static final Class loadClass(String className) {
        try { return Class.forName(className); }
        catch (ClassNotFoundException e) { throw (NoClassDefFoundError) (new NoClassDefFoundError().initCause(e)); }
    }
}
