package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Action of the edit menu.
 * 
 */
class MoveDownAction extends AbstractAction {

    /**
     * <p/>EditMenu object for the action.
     */
    private final EditMenu owner;

    /**
     * Constructor with default implementation.
     * 
     * @param editor EditMenu object to perform action.
     * @param text Text of the action.
     * @param icon Icon for the action.
     */
    MoveDownAction(EditMenu editor, String text, Icon icon) {
        // Text and icon become the action's NAME and SMALL_ICON values.
        super(text, icon);
        // The menu is stored, not resolved. Settings and elements are read from it on each click,
        // with argument 0 where the insert actions use 1.
        owner = editor;
    }

    /**
     * <p/>Method to trigger an action to perform editing.
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public final void actionPerformed(ActionEvent a) {
        
        // Same target as the other edit actions, applied here with the flag set to true.
        EditMenu.getEditorSettings(owner).moveElements(owner.getElements(0), true);
    }

}
