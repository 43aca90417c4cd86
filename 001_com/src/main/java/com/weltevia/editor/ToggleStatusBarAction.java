/*
 * Menu action that toggles the status bar through the options menu's state each time it fires. It
 * has a title but no icon.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ToggleStatusBarAction extends AbstractAction {
	private final OptionsMenu owner;
	
	ToggleStatusBarAction(OptionsMenu arg, String title) {
		super(title);
		owner = arg;
	}
	
	public final void actionPerformed(ActionEvent arg) {
		OptionsMenu.getState(owner).toggleStatusBar();
	}
}
