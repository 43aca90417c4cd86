package com.weltevia.ccu.gui;

/**
 * The find dialog's Replace All button: replacing is not available yet, so it shows the coming-soon message, as OZ does.
 */
class ReplaceAllButtonListener
    extends FindButtonListener {

    /**
     * Constructor.
     * @param findDialog The associated find dialog.
     */
    ReplaceAllButtonListener (FindDialog findDialog) {
        // Adds nothing to FindButtonListener; the click handling is all inherited.
        super (findDialog);
    }

}
