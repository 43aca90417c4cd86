package com.weltevia.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The action listener for this dialog.
 */

class ReplaceAllButtonListener implements ActionListener {
    
    //////////////////////////////
    // Private Instance Data
    //////////////////////////////
    private final FindHandler owner;
    
    //////////////////////////////////
    // Internal Package Constructor
    //////////////////////////////////
    /**
     * Create a new Controller Action Listener.
     *
     * @param owner the listener's owner
     */
    
    ReplaceAllButtonListener(FindHandler owner) {
        // The owner is used only to reach its main frame when an event fires. Every event,
        // whatever its source, just shows the unsupported notice over that frame.
        this.owner = owner;
    }
    
    /**
     * Perform the action on the owner's target.
     *
     * @param action the action that is to occur
     */
    
    public final void actionPerformed(ActionEvent action) {
        // The event itself is ignored; every action runs the same dialog actions on the owner's
        // current dialog context.
        UiUtils.showUnsupported(owner.getMainFrame());
    }
}
