/*
 * Menu action that asks the owning edit menu's editor settings to validate everything when fired.
 * The title and icon only label it.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class FindReplaceAction extends AbstractAction {
	private final EditMenu owner;
	
	FindReplaceAction(EditMenu arg, String title, Icon icon) {
		super(title, icon);
		owner = arg;
	}
	
	public final void actionPerformed(ActionEvent arg) {
		EditMenu.getEditorSettings(owner).validateAll();
	}
}
