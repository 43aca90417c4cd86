package com.weltevia.editor;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Updates the column type choices of the combo box editor when the selected row changes.
 * 
 */
class PrimaryKeyListener implements ListSelectionListener {

    /**
     * <p/>KeysIndexesPanel object holding the column table.
     */
    private final KeysIndexesPanel panel;

    /**
     * <p/>Constructor with default behaviour.
     * 
     * @param addPrimaryKey KeysIndexesPanel holding the column table.
     */
    PrimaryKeyListener(KeysIndexesPanel addPrimaryKey) {
        super();

        panel = addPrimaryKey;
    }

    /**
     * <p/>Adjusts the "PK" and "&lt;Delete&gt;" entries for the selected row.
     * 
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    public final void valueChanged(ListSelectionEvent e) {
        
        // Fires once the selection settles, not on each step of a drag.
        if (e.getValueIsAdjusting()) {
            return;
        }

        ListSelectionModel lsm = (ListSelectionModel) e.getSource();
        
        if (lsm.isSelectionEmpty()) {
            // No rows are selected.
            return;
        }

        // With several rows selected, only the lowest one drives the combo box.
        int selectedRow = lsm.getMinSelectionIndex();
        JComboBox cb = (JComboBox) 
            ((DefaultCellEditor) panel.getTypeEditor()).getComponent();

        ColumnSet[] colSets = 
            ((ColumnSetTableModel) panel.getEditAction().getModel()).getColumnSets();
        // If several column sets have type 0, the last one found counts as the primary key row.
        int pkRow = -1;
        
        if(colSets != null) {
            for(int i = 0; i < colSets.length; i++) {
                
                if(colSets[i].getType() == 0) {
                    pkRow = i;
                }
            }
        }

        // "PK" is offered on the primary key row, or on every row when there is none.
        if (
            (UiUtils.containsElement(cb.getModel(), "PK")) &&
            pkRow != -1 && pkRow != selectedRow) {
            cb.removeItem("PK");
        } else if (
            !(UiUtils.containsElement(cb.getModel(), "PK")) &&
            (pkRow == selectedRow || pkRow == -1)) {
            // Index 0 keeps "PK" first in the list.
            cb.insertItemAt("PK", 0);
        }

        // "<Delete>" is not offered on the last row.
        if (
            (selectedRow == (panel.getEditAction().getRowCount() - 1)) &&
            (UiUtils.containsElement(cb.getModel(), "<Delete>"))) {
            cb.removeItem("<Delete>");
        } else if (
            (selectedRow < (panel.getEditAction().getRowCount() - 1)) && 
            (!UiUtils.containsElement(cb.getModel(), "<Delete>"))) {
            cb.addItem("<Delete>");
        }
    }
}
