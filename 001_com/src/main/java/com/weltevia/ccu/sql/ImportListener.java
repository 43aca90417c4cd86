/*
 * Runs the import when the dialog's Import button fires: it first copies the form into the
 * settings, then imports, and shows any exception in an error dialog instead of letting it
 * propagate. The dialog is disposed afterwards whether the import succeeded or failed.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.UiUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.apache.log4j.Level;

class ImportListener implements ActionListener {
    private final SpecifyTablesDialog dialog;

    ImportListener(SpecifyTablesDialog dialog) {
        this.dialog = dialog;
    }

    public final void actionPerformed(ActionEvent e) {
        // The INFO-level guard and message use the dialog's package-visible logger, so import
        // messages share its category.
        if (Level.INFO.isGreaterOrEqual(SpecifyTablesDialog.getLogger().getEffectiveLevel()))
            SpecifyTablesDialog.getLogger().info("Preparing to import");
        try {
            dialog.saveToSettings();
            dialog.importEntities();
        } catch (Exception e1) {
            UiUtils.showError(dialog, e1);
        }
        dialog.dispose();
        if (Level.INFO.isGreaterOrEqual(SpecifyTablesDialog.getLogger().getEffectiveLevel()))
            SpecifyTablesDialog.getLogger().info("Finished import");
    }
}
