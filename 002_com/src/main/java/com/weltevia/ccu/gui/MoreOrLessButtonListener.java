package com.weltevia.ccu.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The find dialog's More/Less button: shows or hides the advanced search options.
 */
class MoreOrLessButtonListener
    implements ActionListener {

    /**
     * The find dialog whose advanced options are toggled.
     */
    private final FindDialog findDialog;

    /**
     * Constructor.
     * @param findDialog The associated find dialog.
     */
    MoreOrLessButtonListener (FindDialog findDialog) {
        this.findDialog = findDialog;
    }

    /**
     * Called when the button is clicked.
     * @param event The event to process.
     */
    public final void actionPerformed (ActionEvent event) {
        // The shown or hidden state lives in the find dialog; this listener keeps none between
        // clicks.
        findDialog.toggleAdvancedOptionDisplay();
    }

}
