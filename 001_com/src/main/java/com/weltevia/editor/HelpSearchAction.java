package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * <code>ActionListener</code> for the search entry of the help menu.
 * 
 */
class HelpSearchAction extends AbstractAction {

    /**
     * <p/>ActionMenu object to trigger action.
     */
    private final ActionMenu owner;

    /**
     * <p/>Constructor with default implementation.
     * 
     * @param help ActionMenu object to trigger action.
     * @param text Text of the action.
     * @param icon Icon for the action.
     */
    HelpSearchAction(ActionMenu help, String text, Icon icon) {
        super(text, icon);
        owner = help;
    }

    /**
     * <p/>Method to perform the action.
     * 
     * @see javax.swing.Action#actionPerformed(java.awt.event.ActionEvent)
     */
    public final void actionPerformed(ActionEvent a) {
        // Search does not open a dialog; it only refreshes the tree of the owning controller.
        ActionMenu.getOwnerOf(owner).refreshTree();
    }

}
