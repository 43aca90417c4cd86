/*
 * Menu action that tells the options menu's state its visibility changed each time it fires. The
 * title and icon only label it.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class PropertiesPaletteAction extends AbstractAction {
	private final OptionsMenu owner;
	
	PropertiesPaletteAction(OptionsMenu arg, String title, Icon icon) {
		super(title, icon);
		owner = arg;
	}
	
	public final void actionPerformed(ActionEvent arg) {
		OptionsMenu.getState(owner).onVisibilityChanged();
	}
}
