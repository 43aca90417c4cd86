package com.weltevia.ccu.gui;

import java.awt.LayoutManager;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Base for source panels.
 */
abstract class AbstractSourcePanel
	extends JPanel {

	public static final String REVISION = "77";
	public static final String DATE_MODIFIED = "2/04/03 9:10p";
	
	//----------------------------------- 
	// Members
	//-----------------------------------
		
	/**
	 * The group of radio buttons.
	 */
	private final ButtonGroup sourceGroup = new ButtonGroup();

	/**
	 * The "Project" button.
	 */
	private final JRadioButton projectButton = new JRadioButton ("Project", true);

	/**
	 * The "Selection" button.
	 */
	private final JRadioButton selectionButton = new JRadioButton ("Selection");

	/**
	 * The "JDBC" button.
	 */
	private final JButton jdbcButton = new JButton ("JDBC...");

	/**
	 * References the associated project window.
	 */
	private ProjectWindow projectWindow;
		
	//----------------------------------- 
	// Constructors
	//-----------------------------------
		
	/**
	* Constructor.
	* @param isDoubleBuffered Whether or not this needs double buffering
	*/
	public AbstractSourcePanel (final boolean isDoubleBuffered) {
		super (isDoubleBuffered);
	}
		
	/**
	* Constructor.
	*/
	public AbstractSourcePanel() {
	}
		

	/**
	* Constructor.
	* @param layoutManager The layout manager to use with this panel.
	*/
	public AbstractSourcePanel (final LayoutManager layoutManager) {
		super (layoutManager);
	}
	
	/**
	* Constructor.
	* @param layoutManager The layout manager to use with this panel.
	* @param isDoubleBuffered Whether or not this needs double buffering
	*/
	public AbstractSourcePanel (final LayoutManager layoutManager, final boolean isDoubleBuffered) {
		super (layoutManager, isDoubleBuffered);
	}

	//-----------------------------------
	// Package Methods
	//-----------------------------------

	final ButtonGroup getSourceGroup() {
		return sourceGroup;
	}


	final JRadioButton getProjectButton() {
		return projectButton;
	}


	final JRadioButton getSelectionButton() {
		return selectionButton;
	}


	final JButton getJdbcButton() {
		return jdbcButton;
	}


	final ProjectWindow getProjectWindow() {
		return projectWindow;
	}


	/**
	 * Must be set before the JDBC button is clicked, since its listener reads the window through
	 * it.
	 */
	final void setProjectWindow (ProjectWindow projectWindow) {
		this.projectWindow = projectWindow;
	}

	//----------------------------------- 
	// Object Overrides
	//-----------------------------------
	
	/**
	* Determines if the specified Object is equal to this Object.
	* @param o the reference object with which to compare.
	*/
	public final boolean equals (Object o) {
		if (this == o) {
			return true;
		}
		// The cast only tests the type; a ClassCastException means not equal, otherwise the
		// inherited equals decides.
		try {
			AbstractSourcePanel other = (AbstractSourcePanel)o;
		}
		catch (ClassCastException cast) {
			return false;
		}
		return super.equals(o);
	}

	/**
	* The hash code value for this Object.
	* @return The hash code value for this Object.
	*/
	public final int hashCode() {
		// Only the inherited hash contributes; the members add nothing
		int result = super.hashCode();
		// Each step multiplies by 29 with no member term, so the result is the inherited hash
		// times 29 to the power 5, wrapping on overflow.
		result = 29 * result;
		result = 29 * result;
		result = 29 * result;
		result = 29 * result;
		result = 29 * result;
		return result;
	}

}
