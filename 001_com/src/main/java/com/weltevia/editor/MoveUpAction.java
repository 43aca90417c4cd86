package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Action of the edit menu.
 * 
 */
class MoveUpAction extends AbstractAction {

    /**
     * <p/>EditMenu object for the listener.
     */
    private final EditMenu owner;

    /**
     * <p/>Constructor with default implementaton.
     * @param editMenu EditMenu object for the menu.
     * @param text Text regarding the action.
     * @param icon ICon for the action.
     */
    MoveUpAction(EditMenu editMenu, String text, Icon icon) {
        // Text and icon become NAME and SMALL_ICON. This action differs from MoveDownAction only
        // in the false flag passed to moveElements.
        super(text, icon);
        
        // The settings and the elements are read from this menu at click time, not at
        // construction.
        owner = editMenu;
    }

    /**
     * The ActionListener interface should be implemented 
     * by any class whose instances are intended to perform an action
     * for any component.
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public final void actionPerformed(ActionEvent a) {
        
        // Same target as the other edit actions, applied here with the flag set to false.
        EditMenu.getEditorSettings(owner).moveElements(owner.getElements(0), false);
        
    }

}
