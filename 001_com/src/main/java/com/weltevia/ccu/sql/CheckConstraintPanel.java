/*
 * Attribute panel that adds a titled "Check Constraint" box to the inherited field rows: an
 * explicit-value check box with its label on top and the check-constraint text editor in a scroll
 * pane below. Both editors come from ConstraintPanelBase field initializers, which run before this
 * constructor body. On each selection change it relabels the format field for String-typed
 * attributes. StringPassThroughConverter, installed as the format field's secondary value, calls
 * back through the two static accessors to read this panel's element path and active manager.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.AttributeMgr;
import com.weltevia.editor.CcuType;
import com.weltevia.editor.Element;
import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.ProjectComponent;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.apache.log4j.Logger;

public abstract class CheckConstraintPanel extends ConstraintPanelBase {
    private static final Logger logger = Logger.getLogger(CheckConstraintPanel.class);

    /** Creates a new instance of CheckConstraintPanel. */
    protected CheckConstraintPanel(PropertyPanel panel) {
        super(panel);
        layoutFieldRows();
        layoutRowA();
        layoutRowB();
        getFormatField().setSecondaryValue(new StringPassThroughConverter(this));
        layoutRowC();
        layoutTypeRow();

        // Both casts require the editor types to be PropertyMarker; otherwise construction throws
        // ClassCastException.
        addField((app.editors.PropertyMarker) getPropertyField());
        addField((app.editors.PropertyMarker) getExplicitField());

        // create check constraint panel
        JPanel constraintPanel = new JPanel(new GridBagLayout());
        GridBagLayout layout = (GridBagLayout) constraintPanel.getLayout();
        GridBagConstraints constraints = new GridBagConstraints();

        // Inner grid row 0 holds the check box in column 0 and its left-anchored label in column
        // 1.
        constraints.gridx = 0;
        constraints.gridy = 0;
        layout.setConstraints(getExplicitField(), constraints);
        constraintPanel.add(getExplicitField());
        constraints.gridx++;
        constraints.anchor = GridBagConstraints.WEST;

        JLabel explicitLabel = new JLabel("Explicit");
        explicitLabel.setDisplayedMnemonic(76);
        // The label is bound to the text editor, not the check box beside it, so its mnemonic
        // moves focus to the editor.
        explicitLabel.setLabelFor(getPropertyField());
        layout.setConstraints(explicitLabel, constraints);
        constraintPanel.add(explicitLabel);

        // Row 1 spans both columns with weights 1.0 and fill BOTH, so the editor takes all spare
        // room when the box is resized.
        constraints.gridx = 0;
        constraints.gridy++;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridwidth = 2;

        JScrollPane constraintScrollPane = new JScrollPane(getPropertyField());
        layout.setConstraints(constraintScrollPane, constraints);
        constraintPanel.add(constraintScrollPane);
        constraintPanel.setBorder(BorderFactory.createTitledBorder(
                BorderFactory.createEtchedBorder(), "Check Constraint"));

        // add check constraint panel to constraint panel
        layout = (GridBagLayout) getLayout();

        // Places the box at outer column 4, row 3; gridwidth 100 - 4 = 96 stretches it to column
        // 100, gridheight 96 covers the rows below, and weightx 0.5 gives it half the spare width.
        constraints = new GridBagConstraints();
        constraints.gridx = 4;
        constraints.gridy = 3;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.weightx = 0.5;
        constraints.gridwidth = 100 - constraints.gridx;
        constraints.gridheight = 96;
        layout.setConstraints(constraintPanel, constraints);
        add(constraintPanel);
    }

    /**
     * The superclass refreshes first, then the attribute's master-equivalent type is looked up
     * from the first element path and the first manager for the active language.
     */
    public final void updateSelection(ProjectComponent component,
                                      Component selectedComponent) {
        super.updateSelection(component, selectedComponent);

        // Only index 0 of each returned array is read, so an empty array here throws
        // ArrayIndexOutOfBoundsException; the last element of the path is dropped before the type
        // lookup.
        Element[] elements = Element.discardLastElement(getElements(2)[0]);
        AttributeMgr attributeMgr = (AttributeMgr) getComponents(2)[0].getManager(getActiveLang());
        CcuType masterEquivalent = attributeMgr.getMasterEquivalentType(elements);

        // a String type takes a LIKE expression
        if ((masterEquivalent != null)
                && "String".equals(masterEquivalent.getVal())) {
            getFormatLabel()
                    .setText("Like Expr.");
        }
    }

    /**
     * Static bridge to getElementPath so StringPassThroughConverter can read the current path of
     * the panel it holds.
     */
    static final Element[] getElements(CheckConstraintPanel panel) {
        return panel.getElementPath();
    }

    /**
     * Static bridge to getActiveManager, used together with getElements by
     * StringPassThroughConverter.
     */
    static final AttributeMgr getAttributeMgr(CheckConstraintPanel panel) {
        return panel.getActiveManager();
    }
}
