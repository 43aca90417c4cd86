package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ExecuteAction extends AbstractAction {
	private final OptionsMenu owner;
	
	ExecuteAction(OptionsMenu arg, String title) {
		super(title);
		owner = arg;
	}
	
	public final void actionPerformed(ActionEvent arg) {
		OptionsMenu.getState(owner).toggleStatusBar();
	}
}
