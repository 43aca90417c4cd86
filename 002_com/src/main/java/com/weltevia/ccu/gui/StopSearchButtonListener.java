package com.weltevia.ccu.gui;

/**
 * The find dialog's Stop Search button: searching is not available yet, so it shows the coming-soon message, as OZ does.
 */
class StopSearchButtonListener
    extends FindButtonListener {

    /**
     * Constructor.
     * @param findDialog The associated find dialog.
     */
    StopSearchButtonListener (FindDialog findDialog) {
        // Adds nothing to FindButtonListener; the click handling is all inherited.
        super (findDialog);
    }

}
