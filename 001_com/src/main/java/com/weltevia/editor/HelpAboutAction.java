package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * <code>ActionListener</code> for the about entry of the help menu.
 * 
 */
class HelpAboutAction extends AbstractAction {
   
    /**
     * <p/>ActionMenu object for the GUI.
     */
    private final ActionMenu owner;

    /**
     * <p/>Constructor with default implementation.
     * 
     * @param help ActionMenu object for the menu.
     * @param text Action for the menu.
     */
    HelpAboutAction(ActionMenu help, String text) {
        super(text);
        owner = help;
    }

    /**
     * <p/>Method to perform action on the window.
     * 
     * @see javax.swing.Action#actionPerformed(java.awt.event.ActionEvent)
     */
    public final void actionPerformed(ActionEvent a) {
        // Opens the about dialog through the controller that owns this menu.
        ActionMenu.getOwnerOf(owner).showAboutDialog();
    }

}
