/*
 * Builds the View menu: a Toolbars submenu with check items for the toolbar and status bar, a
 * look-and-feel submenu with one radio item per installed look and feel, and an Explorer check
 * item. Each part is registered with the status bar along with a MenuBundle value, and action
 * listeners are attached only after all items are in place. The static getStdToolBar gives the
 * listeners access to the private toolbar helper.
 */
package com.weltevia.ccu.gui;

import javax.swing.JRadioButtonMenuItem;
import javax.swing.UIManager;

/**
 * The View menu.
 */
public class ViewMenu
	extends ViewMenuBase {

	//-----------------------------------
	// Constructors
	//-----------------------------------

	/**
	 * Constructor.
	 * @param menuBar The associated menu bar.
	 */
	public ViewMenu(final WorkAreaMenu menuBar) {
		super ("View");
		// Set before anything else, because every later step reaches the status bar through
		// getMenuBar().
		setMenuBar(menuBar);
		setMnemonic (MenuBundle.oI);

		//-----------------------------------
		// Toolbars item
		//-----------------------------------
		getToolbarsMenu().setMnemonic (MenuBundle.rI);
		add (getToolbarsMenu());
		getMenuBar().getWindow().getStatusBar().addStatusListener (getToolbarsMenu(), MenuBundle.tI);

		// Standard Toolbar
		getToolBarItem().setMnemonic (MenuBundle.vI);
		getToolBarItem().setSelected (true);
		getToolbarsMenu().add (getToolBarItem());
		getMenuBar().getWindow().getStatusBar().addStatusListener (getToolBarItem(), MenuBundle.wI);

		// Separator
		getToolbarsMenu().addSeparator();

		// Status bar
		getStatusBarItem().setMnemonic (MenuBundle.yI);
		getStatusBarItem().setSelected (true);
		getToolbarsMenu().add (getStatusBarItem());
		getMenuBar().getWindow().getStatusBar().addStatusListener (getStatusBarItem(), MenuBundle.IZ);

		//-----------------------------------
		// Look and feel item
		//-----------------------------------
		getLookAndFeelMenu().setMnemonic (MenuBundle.CZ);
		add (getLookAndFeelMenu());
		getMenuBar().getWindow().getStatusBar().addStatusListener (getLookAndFeelMenu(), MenuBundle.BZ);

		//-----------------------------------
		// Explorer item
		//-----------------------------------
		getExplorerItem().setMnemonic (MenuBundle.FZ);
		getExplorerItem().setSelected (true);
		add (getExplorerItem());
		getMenuBar().getWindow().getStatusBar().addStatusListener (getExplorerItem(), MenuBundle.JZ);

		//-----------------------------------
		// Add listeners
		//-----------------------------------

		getToolBarItem().addActionListener (new StdToolBarToggleListener (this));
		getStatusBarItem().addActionListener (new StatusBarToggleListener (this));
		addLookAndFeelItems();
		getExplorerItem().addActionListener (new ExplorerToggleListener (this));
	}

	//-----------------------------------
	// Private Methods
	//-----------------------------------

	/**
	 * Gets the standard toolbar.
	 */
	private WorkAreaWindowStdToolBar getStdToolBar() {
		return getMenuBar().getWindow().getStdToolBar();
	}
	
	/**
	 * Adds items to the look & feel menu.
	 */
	private void addLookAndFeelItems() {
		UIManager.LookAndFeelInfo [] lookAndFeels = UIManager.getInstalledLookAndFeels();
		// One listener serves every item; it tells them apart by the action command.
		LookAndFeelListener listener = new LookAndFeelListener(this);
		for (int i = 0; i < lookAndFeels.length; i++) {
			JRadioButtonMenuItem laf = new JRadioButtonMenuItem (lookAndFeels[i].getName());
			// The group keeps only one look-and-feel item selected at a time.
			getLookAndFeelGroup().add (laf);
			getLookAndFeelMenu().add (laf);
			// Marks the entry matching the current look and feel's class; if that class is not
			// among the installed ones, no item starts selected.
			if (lookAndFeels[i].getClassName().equals (UIManager.getLookAndFeel().getClass().getName())) {
				laf.setSelected (true);
			}
			// The class name becomes the action command that LookAndFeelListener hands to
			// UIManager.setLookAndFeel.
			laf.setActionCommand (lookAndFeels[i].getClassName());
			laf.addActionListener (listener);
		}
	}

	//-----------------------------------
	// Package Methods
	//-----------------------------------

	/**
	 * Gives the menu's listeners access to the standard toolbar.
	 * @param menu The menu to query.
	 */
	static final WorkAreaWindowStdToolBar getStdToolBar (ViewMenu menu) {
		// Static bridge that lets the menu's listeners call the private getStdToolBar.
		return menu.getStdToolBar();
	}

}
