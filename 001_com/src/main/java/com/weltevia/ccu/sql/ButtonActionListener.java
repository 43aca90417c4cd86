/*
 * Passes the stored ConnectionSettingsPanel to UiUtils.showUnsupported on every action, whatever
 * the event.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.UiUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener implements ActionListener {

	private final ConnectionSettingsPanel button;

	ButtonActionListener(ConnectionSettingsPanel button) {
		this.button = button;
	}

	public final void actionPerformed(ActionEvent e) {
		UiUtils.showUnsupported(button);
	}

}
