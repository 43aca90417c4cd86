/*
 * Adds a "<Delete>" choice to the keys panel's type combo box whenever rows are inserted into the
 * watched table model.
 */
package com.weltevia.editor;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

class DeleteItemTableListener implements TableModelListener {
    private final KeysIndexesPanel keysPanel;

    DeleteItemTableListener(final KeysIndexesPanel keysPanel) {
        this.keysPanel = keysPanel;
    }

    public final void tableChanged(final TableModelEvent tableModelEvent) {
        // Type 1 is TableModelEvent.INSERT, so updates and deletions are ignored. The type editor
        // must be a DefaultCellEditor wrapping a JComboBox or the casts throw. Each insertion
        // appends another entry.
        if (tableModelEvent.getType() == 1) {
            ((JComboBox) ((DefaultCellEditor) this.keysPanel.getTypeEditor()).getComponent()).addItem("<Delete>");
        }
    }
}
