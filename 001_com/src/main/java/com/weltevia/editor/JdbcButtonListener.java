/*
 * On any action event it cancels the session file chooser's selection, then reloads the owner's
 * connection dialog from settings and shows it.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Cancels the file chooser selection and shows the connection dialog again.
 */
class JdbcButtonListener implements ActionListener {

    private final JdbcImportPanel owner;


    JdbcButtonListener(JdbcImportPanel owner) {
        this.owner = owner;
    }


    public final void actionPerformed(ActionEvent e) {
        owner.getController().getSession().getFileMenu().getSelection().cancelSelection();
        owner.getConnection().updateFromSettings();
        owner.getConnection().show();
    }

}
