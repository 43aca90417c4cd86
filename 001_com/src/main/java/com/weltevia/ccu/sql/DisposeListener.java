/*
 * Closes the given table-selection dialog whenever its action fires; the dialog wires it to its
 * Cancel button.
 */
package com.weltevia.ccu.sql;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DisposeListener implements ActionListener {
    private final SpecifyTablesDialog dialog;

    DisposeListener(SpecifyTablesDialog dialog) {
        this.dialog = dialog;
    }

    public final void actionPerformed(ActionEvent e) {
        dialog.dispose();
    }
}
