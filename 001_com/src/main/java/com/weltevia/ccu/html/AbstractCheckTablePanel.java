package com.weltevia.ccu.html;

import java.awt.LayoutManager;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * A panel holding a check box and a table, owned by a
 * <tt>FieldAttributesPanel</tt>.
 */
abstract class AbstractCheckTablePanel
        extends JPanel {
    //***************
    //fields
    //***************

    /**
     * The panel that owns this panel.
     */
    private FieldAttributesPanel owner;

    /**
     * The check box for the discard status.
     */
    private JCheckBox discardCheckBox = new JCheckBox();

    /**
     * The central table.
     */
    private JTable table = new JTable();

    //****************************************************
    // methods
    //****************************************************

    /**
     * Constructor
     *
     * @param layout The layout manager
     */
    protected AbstractCheckTablePanel(LayoutManager layout) {
        // The layout is given to the superclass; DiscardValuesPanel then reads it back and casts
        // it to GridBagLayout.
        super(layout);
    }//end Constructor


    /**
     * Uses the default JPanel layout. The owner stays null until setOwner is called.
     */
    protected AbstractCheckTablePanel() {
    }

    /**
     * Sets the owning panel.
     *
     * @param owner the owning panel
     */
    final void setOwner(FieldAttributesPanel owner) {
        this.owner = owner;
    }

    /**
     * Returns the checkbox for the <tt>Discard-Value</tt>-status.
     *
     * @return the check-box that controls the discard-value status.
     */
    final JCheckBox getDiscardCheckBox() {
        return discardCheckBox;
    }//end getDiscardCheckBox

    /**
     * Returns the central table.
     *
     * @return The central table.
     */
    final JTable getTable() {
        return table;
    }//end getTable

    //*****************************************************************************
    // Object overrides
    //*****************************************************************************
    public final boolean equals(Object o) {
        if (this == o) return true;
        try {
            // The cast serves only as a type test: any object that is not this type returns false,
            // and a null falls through to the superclass check.
            AbstractCheckTablePanel that = (AbstractCheckTablePanel) o;
        }//end try
        catch (ClassCastException e) {
            return false;
        }//end catch
        return super.equals(o);
    }//end equals

    public final int hashCode() {
        // the fields add nothing to the hash, only the factor per field
        int result = super.hashCode();
        // The three multiplications stand for the three fields. They add no values, so the hash
        // follows only the superclass and stays consistent with equals.
        result = 29 * result;
        result = 29 * result;
        result = 29 * result;
        return result;
    }//end hashCode

    //end AbstractCheckTablePanel
}
