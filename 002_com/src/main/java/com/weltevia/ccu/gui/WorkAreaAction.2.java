package com.weltevia.ccu.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action that forwards to the associated work area window.
 */
class WorkAreaAction
	extends AbstractAction {

	//----------------------------------- 
	// Members
	//-----------------------------------

	/**
	 * Reference to the associated window.
	 */
	private final WorkAreaWindow workArea;

	//-----------------------------------
	// Constructors
	//-----------------------------------
	
	/**
	 * Constructor.
	 * @param workArea The associated window.
	 * @param text The display name.
	 */
	WorkAreaAction (WorkAreaWindow workArea, String text) {
		super(text);
		this.workArea = workArea;
	}

	//-----------------------------------
	// AbstractAction Overrides
	//-----------------------------------

	/**
	 * Forwards the action to the work area window.
	 * @param event The associated action event.
	 */
	public final void actionPerformed (ActionEvent event) {
		// All handling is forwarded to the work area window; the event itself is not used.
		WorkAreaWindow.Z(workArea);
	}

}
