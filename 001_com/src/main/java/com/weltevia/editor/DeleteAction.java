package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Action of the edit menu.
 * 
 * 
 */
class DeleteAction extends AbstractAction {

    /**
     * <p/>EditMenu object to trigger the action.
     */
    private final EditMenu owner;

    /**
     * Constructor with default implementation.
     * 
     * @param gui EditMenu object to trigger action.
     * @param text Text for the action.
     * @param icon Icon for the action.
     */
    DeleteAction(EditMenu gui, String text, Icon icon) {
        // Text and icon go to AbstractAction. The paths to delete come from the menu's
        // getElements(0) when the action runs, not from the event.
        super(text, icon);
        owner = gui;
    }

    /**
     * <p/>Method to perform ActionEvent.
     * 
     * @see javax.swing.Action#actionPerformed(java.awt.event.ActionEvent)
     */
    public final void actionPerformed(ActionEvent a) {
        // Settings are applied only to the element actions at index 0.
        EditMenu.getEditorSettings(owner).deleteElements(owner.getElements(0));
    }

}
