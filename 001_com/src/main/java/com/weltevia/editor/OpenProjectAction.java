package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * <code>ActionListener</code> of the file menu.
 * 
 */
class OpenProjectAction extends AbstractAction {

    /**
     * <p/>FileMenu object for the action listener.
     */
    private final FileMenu owner;

    /**
     * <p/>Constructor with default implementation.
     * 
     * @param vfc FileMenu object.
     * @param text Text on the menu item. 
     * @param icon Icon for the menu item.
     */
    OpenProjectAction(FileMenu vfc, String text, Icon icon) {
        // Text and icon become the action's NAME and SMALL_ICON values. chooseProjects takes no
        // arguments, so the event is not used.
        super(text, icon);
        
        // The controller is looked up at click time, not when the action is built.
        owner = vfc;
    }

    /**
     * <p/>Method to forward the action to the file menu controller.
     * 
     * @see javax.swing.Action#actionPerformed(java.awt.event.ActionEvent)
     */
    public final void actionPerformed(ActionEvent a) {
        ((FileMenu.accessFileController(owner))).chooseProjects();
    }

}
