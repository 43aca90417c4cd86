/*
 * Button listener that toggles the find handler's details on each press. It keeps no state of its
 * own.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MoreOrLessButtonListener implements ActionListener {
	private final FindHandler owner;
	
	MoreOrLessButtonListener(FindHandler arg) {
		owner = arg;
	}
	
	public final void actionPerformed(ActionEvent e) {
		owner.toggleDetails();
	}
}
