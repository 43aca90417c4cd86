/*
 * Re-runs the dialog's updateEnabledState on each checkbox action, so inputs gated by a checkbox
 * are enabled or disabled immediately.
 */
package com.weltevia.ccu.sql;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SpecifyTablesRefreshListener implements ActionListener {
    private final SpecifyTablesDialog dialog;

    SpecifyTablesRefreshListener(SpecifyTablesDialog dialog) {
        this.dialog = dialog;
    }


    public final void actionPerformed(ActionEvent e) {
        dialog.updateEnabledState();
    }
}
