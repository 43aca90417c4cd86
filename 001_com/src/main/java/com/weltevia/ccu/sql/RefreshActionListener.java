/*
 * Button handler that reloads the owning dialog's table list and shows any exception from
 * loadTables as an error over that owner rather than letting it leave actionPerformed.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.UiUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener implements ActionListener {
    private final SpecifyTablesDialog owner;

    RefreshActionListener(SpecifyTablesDialog owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e) {
        try {
            owner.loadTables();
        } catch (Exception sqle) {
            UiUtils.showError(owner, sqle);
        }
    }
}
