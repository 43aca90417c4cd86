package com.weltevia.ccu.gui;

import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;

/**
 * The base of all View menus.
 */
abstract class ViewMenuBase
	extends JMenu {

	public static final String REVISION = "77";
	public static final String DATE_MODIFIED = "2/04/03 9:10p";
	
	//-----------------------------------
	// Members
	//-----------------------------------

	/**
	 * Reference to the associated menu bar.
	 */
	private WorkAreaMenu menuBar;

	/**
	 * The toolbars item.
	 */
	private final JMenu toolbarsMenu = new JMenu (MenuBundle.qI);

	/**
	 * The "ToolBar" item.
	 */
	private final JCheckBoxMenuItem toolBarItem = new JCheckBoxMenuItem (MenuBundle.uI);

	/**
	 * The "Status bar" item.
	 */
	private final JCheckBoxMenuItem statusBarItem = new JCheckBoxMenuItem (MenuBundle.xI);

	/**
	 * The look & feel item.
	 */
	private final JMenu lookAndFeelMenu = new JMenu (MenuBundle.ZZ);

	/**
	 * The LAF chooser group.
	 */
	private final ButtonGroup lookAndFeelGroup = new ButtonGroup();
	
	/**
	 * The "Explorer" item.
	 */
	private final JCheckBoxMenuItem explorerItem = new JCheckBoxMenuItem (MenuBundle.DZ);

	//-----------------------------------
	// Constructors
	//-----------------------------------

	/**
	* Constructor.
	*/
	public ViewMenuBase (String title, boolean tearOff) {
		super (title, tearOff);
	}


	/**
	* Constructor.
	*/
	public ViewMenuBase (String title) {
		super (title);
	}


	/**
	* Constructor.
	*/
	public ViewMenuBase() {
	}


	/**
	* Constructor.
	*/
	public ViewMenuBase (Action action) {
		super (action);
	}

	//-----------------------------------
	// Package Methods
	//-----------------------------------
	
	final WorkAreaMenu getMenuBar() {
		return menuBar;
	}


	/**
	 * The menu bar must be set before any getter that goes through it is used.
	 */
	final void setMenuBar (WorkAreaMenu menuBar) {
		this.menuBar = menuBar;
	}


	final JMenu getToolbarsMenu() {
		return toolbarsMenu;
	}


	final JCheckBoxMenuItem getToolBarItem() {
		return toolBarItem;
	}


	final JCheckBoxMenuItem getStatusBarItem() {
		return statusBarItem;
	}


	final JMenu getLookAndFeelMenu() {
		return lookAndFeelMenu;
	}


	final ButtonGroup getLookAndFeelGroup() {
		return lookAndFeelGroup;
	}


	final JCheckBoxMenuItem getExplorerItem() {
		return explorerItem;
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
			ViewMenuBase other = (ViewMenuBase)o;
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
		// Each step multiplies by 29 and adds nothing, so the result is the inherited hash times
		// 29 to the power 7, wrapping on overflow.
		result = 29 * result;
		result = 29 * result;
		result = 29 * result;
		result = 29 * result;
		result = 29 * result;
		result = 29 * result;
		result = 29 * result;
		return result;
	}

}
