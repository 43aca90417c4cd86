package com.weltevia.editor;

import javax.swing.Action;
import javax.swing.JMenuItem;

import org.apache.log4j.Logger;

/**
 * Popup menu bound to a work area controller.
 */
public class ProjectTreePopupMenu extends PopupMenuBase {

    /**
     * Unused in the code shown here.
     */
    private static final Logger logger = Logger.getLogger(
            ProjectTreePopupMenu.class);

    /**
     * Creates a new {@link ProjectTreePopupMenu} object.
     *
     * @param controller  the controller for this menu.
     */
    public ProjectTreePopupMenu(WorkAreaController controller) {
        // The controller must be set before any add, because add(JMenuItem) registers items
        // through it.
        setController(controller);
    }

    /**
     * Adds a new {@link JMenuItem} based on the specified action to this menu.
     *
     * @param action  the action to be associated with the menu item added to this menu.
     * @return        the menu item which encapsulates a UI for the added action.
     */
    public final JMenuItem add(Action action) {
        // Goes through add(JMenuItem), so items made from actions are registered too.
        return add(new JMenuItem(action));
    }

    /**
     * Adds the given menu item to this menu, clears its tooltip and registers it with the controller
     * when it is a tool menu or carries an action.
     *
     * @param item  the UI item to be added to this menu.
     * @return      the given UI item.
     */
    public final JMenuItem add(JMenuItem item) {
        //
        // Add the menu-item to the menu model.
        //
        super.add(item);

        //
        // Clear the tooltip.
        //
        item.setToolTipText(null);


        // Only tool menus and items with an action are registered with the document; plain items
        // are only added to the menu.
        if (item instanceof ToolMenu || item.getAction() != null) {

            // getController() is non-null here because the constructor sets it before any add. If
            // bindItem throws, the item stays in the menu, since super.add already ran.
            getController().getDocument().bindItem(item);
        }

        // Returns the same instance that was passed in, so a caller can keep configuring the item
        // after it is bound.
        return item;
    }
}
