/*
 * Button handler that ignores the event and shows the UI's unsupported-feature notice with the
 * owning SpecifyTablesDialog as parent.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.UiUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ImportActionListener implements ActionListener {
    private final SpecifyTablesDialog owner;

    ImportActionListener(SpecifyTablesDialog owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e) {
        UiUtils.showUnsupported(owner);
    }
}
