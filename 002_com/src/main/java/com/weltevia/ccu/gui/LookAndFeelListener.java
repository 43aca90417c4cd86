/*
 * Applies the look and feel whose class name arrives as the event's action command, stores that
 * name in the app settings and restyles the menu bar's window.
 */
package com.weltevia.ccu.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * BaseCommand listener for LAF requests.
 */
class LookAndFeelListener
	implements ActionListener {
	
	//----------------------------------- 
	// Members
	//-----------------------------------

	private final ViewMenu menu;
	
	//-----------------------------------
	// Constructors
	//-----------------------------------
	
	/**
	* Constructor.
	*/
	LookAndFeelListener(ViewMenu menu) {
		this.menu = menu;
	}

	//----------------------------------- 
	// ActionListener Implementation
	//-----------------------------------

	public final void actionPerformed (final ActionEvent event) {
		try {
			// Runs first, so a class that fails to load or is unsupported skips both the saved
			// setting and the restyle.
			UIManager.setLookAndFeel (event.getActionCommand());
			menu.getMenuBar().getWindow();
			WorkAreaWindow.getAppSettings().setLookAndFeel (event.getActionCommand());
			// Existing components keep their old UI delegates until this walks the window's tree.
			SwingUtilities.updateComponentTreeUI (menu.getMenuBar().getWindow());
		}
		catch (Exception e) {
			System.out.println ("Failed to set LAF to " + event.getActionCommand() + ": " + e);
		}
	}

}
