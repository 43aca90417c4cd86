package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Displays help.
 */
class HelpButtonListener
	implements ActionListener {
	
	//----------------------------------- 
	// Members
	//-----------------------------------

	/**
	 * Reference to the parent dialog
	 */
	private final FindDialog findDialog;
	
	//-----------------------------------
	// Constructors
	//-----------------------------------
	
	/**
	 * Constructor.
	 * @param findDialog The associated find dialog.
	 */
	HelpButtonListener (FindDialog findDialog) {
		this.findDialog = findDialog;
	}

	//----------------------------------- 
	// ActionListener Implementation
	//-----------------------------------

	/**
	 * Called when the button is clicked.
	 * @param event The event to process.
	 */
	public final void actionPerformed(ActionEvent event) {
		// The help button only shows a coming-soon message; the find dialog supplies the parent
		// window.
		CcuUtils.showComingSoonMsg (findDialog.getWorkAreaWin());
	}
	
	
	
}
