/*
 * Places the inherited discard check box and its label on the first grid row. The inherited table
 * goes in a scroll pane on the second row, spanning both columns and taking the extra space. The
 * constructor also records the owning panel.
 */
package com.weltevia.ccu.html;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;
import javax.swing.JScrollPane;

import org.apache.log4j.Logger;

/**
 * Class DiscardValuesPanel.
 */
public class DiscardValuesPanel
extends AbstractCheckTablePanel {
    //****************************************************
    // Fields
    //****************************************************
    /**
     * The logger
     */
    private static final Logger logger = Logger.getLogger(DiscardValuesPanel.class);

    /**
     * Read only once, in the constructor, to set the table's preferred viewport height. Changing
     * it after construction has no effect.
     */
    private int viewportHeight = 80;

    //****************************************************
    // Methods
    //****************************************************
    public DiscardValuesPanel(FieldAttributesPanel owner) {
        super(new GridBagLayout());

        // This cast holds because the superclass constructor was just given a GridBagLayout.
        GridBagLayout layout = (GridBagLayout) getLayout();

        // constraints used to avoid repetition
        GridBagConstraints constraints = new GridBagConstraints();

        setOwner(owner);

        // checkbox
        constraints.gridx = 1;
        constraints.gridy = 1;
        // GridBagLayout stores a copy of the constraints, so one object can be changed and reused
        // for the next component.
        layout.setConstraints(getDiscardCheckBox(), constraints);
        add(getDiscardCheckBox());

        // caption
        constraints.gridx++;
        // A weight of 1 gives the label column all extra width, and WEST keeps the label on the
        // left of that column.
        constraints.weightx = 1d;
        constraints.anchor = GridBagConstraints.WEST;

        final JLabel discardLabel = new JLabel("Discard Extrapolated Values");
        discardLabel.setLabelFor(getDiscardCheckBox());
        // Since the label is tied to the check box, Alt+S moves focus to the check box.
        discardLabel.setDisplayedMnemonic(KeyEvent.VK_S);

        layout.setConstraints(discardLabel, constraints);
        add(discardLabel);

        // resets the preferred viewport height
        getTable().setPreferredScrollableViewportSize(new Dimension((int) getTable().getPreferredScrollableViewportSize().getWidth(), viewportHeight));

        // the scrollable table
        constraints.gridx = 1;
        // Row 2 starts back at column 1 and spans the two columns above. Fill BOTH and weighty 1
        // let the scroll pane grow; weightx is still 1 from the label.
        constraints.gridy++;
        constraints.gridwidth = 2;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.weighty = 1d;

        final JScrollPane discardScrollPane = new JScrollPane(getTable());
        layout.setConstraints(discardScrollPane, constraints);
        add(discardScrollPane);
    }

}//end DiscardValuesPanel
