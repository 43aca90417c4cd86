package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The find dialog's Find button: searching is not available yet, so it shows the coming-soon message.
 * The Replace, Replace All and Stop Search buttons (PZ, QZ, RZ) do the same.
 */
class FindButtonListener
    implements ActionListener {

    /**
     * The find dialog; it supplies the parent window of the message.
     */
    private final FindDialog findDialog;

    /**
     * Constructor.
     * @param findDialog The associated find dialog.
     */
    FindButtonListener (FindDialog findDialog) {
        this.findDialog = findDialog;
    }

    /**
     * Called when the button is clicked.
     * @param event The event to process.
     */
    public final void actionPerformed (ActionEvent event) {
        // The message is parented on the find dialog's work area window, not on the dialog itself,
        // so that window must still be set when the button is clicked.
        CcuUtils.showComingSoonMsg (findDialog.getWorkAreaWin());
    }

}
