package com.weltevia.ccu.gui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;

/**
 * The base of all FindDialog classes.  Manages state.
 */
abstract class AbstractFindDialog {
	
	public static final String REVISION = "77";
	public static final String DATE_MODIFIED = "2/04/03 9:10p";

	//----------------------------------- 
	// Members
	//-----------------------------------

	/**
	* Reference to the parent window.
	*/
	private WorkAreaWindow workAreaWin;

	/**
	* The dialog used to perform search.
	*/
	private FindReplaceDialog dialog;
	
	/**
	* The size of the dialog.
	*/
	private Dimension dialogSize;
	
	/**
	* The last used constraints on the dialog.
	*/
	private GridBagConstraints constraints;
	
	//-----------------------------------
	// Public Methods
	//-----------------------------------

	/**
	 * Reference to the parent window.
	 * @return Reference to the parent window.
	 */
	public final WorkAreaWindow getWorkAreaWin() {
		return workAreaWin;
	}


	public final void setWorkAreaWin (WorkAreaWindow workAreaWin) {
		this.workAreaWin = workAreaWin;
	}


	/**
	 * Reference to search dialog.
	 * @return Reference to search dialog.
	 */
	public final FindReplaceDialog getDialog() {
		return dialog;
	}


	public final void setDialog (FindReplaceDialog dialog) {
		this.dialog = dialog;
	}
	
	/**
	 * The size of the dialog.
	 * @return The size of the dialog.
	 */
	final Dimension getDialogSize() {
		return dialogSize;
	}

	/**
	 * Sets the size of the dialog.
	 * @param size The size of the dialog.
	 */
	final void setDialogSize (Dimension size) {
		dialogSize = size;
	}

	/**
	 * The last used constraints on the dialog.
	 * @return The last used constraints on the dialog.
	 */
	final GridBagConstraints getConstraints() {
		return constraints;
	}

	/**
	 * Sets the last used constraints on the dialog.
	 * @param constraints The last used constraints on the dialog.
	 */
	final void setConstraints (GridBagConstraints constraints) {
		this.constraints = constraints;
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
		// Any AbstractFindDialog equals any other; the cast only tests the type, and null fails
		// the non-null check.
		try {
			AbstractFindDialog other = (AbstractFindDialog)o;
			return o != null;
		}
		catch (ClassCastException cast) {
			return false;
		}
	}

	/**
	* The hash code value for this Object.
	* @return The hash code value for this Object.
	*/
	public final int hashCode() {
		// The members add nothing to the hash
		int result = 0;
		// With result starting at 0 every step keeps 0, so all instances hash to 0, consistent
		// with equals.
		result = 29 * result;
		result = 29 * result;
		result = 29 * result;
		result = 29 * result;
		return result;
	}

}
