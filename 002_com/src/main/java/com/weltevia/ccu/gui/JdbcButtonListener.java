package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Creates the dialog for specifying JDBC info.
 */
class JdbcButtonListener
	implements ActionListener {
	
	//----------------------------------- 
	// Members
	//-----------------------------------

	/**
	 * Reference to the source panel.
	 */
	private final SourcePanel sourcePanel;
	
	//-----------------------------------
	// Constructors
	//-----------------------------------
	
	/**
	 * Constructor.
	 * @param sourcePanel The source panel.
	 */
	JdbcButtonListener (SourcePanel sourcePanel) {
		this.sourcePanel = sourcePanel;
	}

	//----------------------------------- 
	// ActionListener Implementation
	//-----------------------------------

	/**
	 * Called when the button is clicked.
	 * @param event The event to process.
	 */
	public final void actionPerformed (ActionEvent event) {
		// The JDBC button only shows a coming-soon message, parented to the source panel's work
		// area window.
		CcuUtils.showComingSoonMsg (sourcePanel.getProjectWindow().getWorkAreaWin());
	}
	
	
	
}
