package com.weltevia.ccu.gui;

/**
 * The find dialog's Replace button: replacing is not available yet, so it shows the coming-soon message, as OZ does.
 */
class PZ
    extends FindButtonListener {

    /**
     * Constructor.
     * @param findDialog The associated find dialog.
     */
    PZ (FindDialog findDialog) {
        super (findDialog);
    }

}
