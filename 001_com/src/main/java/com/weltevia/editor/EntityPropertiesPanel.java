/*
 * Entity properties panel that places a right-aligned exclude check box with its label in the
 * manager panel's grid. It then binds the inherited name, comment and code editors to EntityMgr's
 * matching properties.
 */
package com.weltevia.editor;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

public abstract class EntityPropertiesPanel extends ManagerPanel {
    private static final Logger logger;
    static Class entityPanelClass;

    static {
        logger = Logger.getLogger((EntityPropertiesPanel.entityPanelClass == null) ? (EntityPropertiesPanel.entityPanelClass = loadClass("com.weltevia.editor.EntityPropertiesPanel")) : EntityPropertiesPanel.entityPanelClass);
    }

    protected EntityPropertiesPanel(final PropertyPanel manager) {
        super(manager);
        // The superclass must have installed a GridBagLayout, or this cast fails.
        final GridBagLayout layout = (GridBagLayout) this.getLayout();
        final GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // FlowLayout alignment 2 is FlowLayout.RIGHT, which keeps the label and check box at the
        // right edge.
        final JPanel panel = new JPanel(new FlowLayout(2));
        final JLabel label = new JLabel(UiStrings.EXCLUDE_BEAN_LABEL);
        // Linking the label to the check box lets the label's mnemonic move focus to the box.
        label.setLabelFor(this.getCheckBox());
        label.setDisplayedMnemonic(UiStrings.EXCLUDE_MNEMONIC);
        panel.add(label);
        panel.add(this.getCheckBox());
        // Row 0 starting at column 1, with gridwidth 99 to span the rest of the row and anchor 13,
        // GridBagConstraints.EAST, to pin the panel to the right.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 99;
        gridBagConstraints.anchor = 13;
        layout.setConstraints(panel, gridBagConstraints);
        this.add(panel);
        this.getNameProperty().setProperty(EntityMgr.PROPERTY_NAME);
        this.getCommentProperty().setProperty(EntityMgr.PROPERTY_COMMENT);
        this.getCodeProperty().setProperty(EntityMgr.PROPERTY_CODE);
    }

    static Class loadClass(final String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}
