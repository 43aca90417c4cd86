package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * <code>ActionListener</code> of the file menu.
 * 
 */
class CloseProjectAction extends AbstractAction {
    
    /**
     * <p/>FileMenu object for the menu item.
     */
    private final FileMenu owner;

    /**
     * <p/>Constructor with default implementation.
     * 
     * @param vfc FileMenu object.
     * @param text Text for the menu item. 
     */
    CloseProjectAction(FileMenu vfc, String text) {
        // Uses text only, so this entry has no icon.
        super(text);
        
        // The menu is kept, not its controller. The controller is looked up through
        // FileMenu.accessFileController each time the action runs.
        owner = vfc;
    }

    /**
     * <p/>Method to forward the action to the file menu controller.
     * 
     * @see javax.swing.Action#actionPerformed(java.awt.event.ActionEvent)
     */
    public final void actionPerformed(ActionEvent a) {
        ((FileMenu.accessFileController(owner))).closeWindow();
    }

}
