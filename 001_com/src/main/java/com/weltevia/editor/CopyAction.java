package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Action of the edit menu.
 */
class CopyAction extends AbstractAction
{

	private final EditMenu menu;

	/**
	 * Instantiates a new copy action.
	 *
	 * @param editMenu
	 *            the edit menu
	 * @param s
	 *            the name
	 * @param icon
	 *            the icon
	 */
	CopyAction(EditMenu editMenu, String s, Icon icon)
    {
        // The name and icon go to AbstractAction, so menu items and buttons built from this action
        // show them.
        super(s, icon);
        menu = editMenu;
    }

	/**
	 * The action's name and icon are not used here; it always runs the edit menu's editor
	 * settings.
	 */
	public final void actionPerformed(ActionEvent actionevent)
    {
        EditMenu.getEditorSettings(menu).copySelection();
    }
}
