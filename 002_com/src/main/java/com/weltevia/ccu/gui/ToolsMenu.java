/*
 * Fills a menu with three items built from actions of the window reached through the menu bar:
 * cascade, tile horizontal and tile vertical, each also registered as a status bar listener.
 */
package com.weltevia.ccu.gui;

import javax.swing.JMenuItem;

/**
 * The Tools menu.
 */
public class ToolsMenu
    extends AbstractWorkAreaMenu {

	//-----------------------------------
	// Constructors
	//-----------------------------------
		
	/**
	* Constructor.
	* @param menuBar The associated menu bar.
	*/
	public ToolsMenu (final WorkAreaMenu menuBar) {
		super (MenuBundle.oZ);
        // Must precede the items, since each action and the status bar are reached through
        // getWindow().
        setWindow (menuBar);
        setMnemonic (MenuBundle.pZ);

        setPrimaryItem (new JMenuItem (getWindow().getWindow().getCascadeWindowsAction()));
        add (getPrimaryItem());
    	getWindow().getWindow().getStatusBar().addStatusListener (
			getPrimaryItem());

        setSecondaryItem (new JMenuItem (getWindow().getWindow().getTileHorizontalAction()));
        add (getSecondaryItem());
    	getWindow().getWindow().getStatusBar().addStatusListener (getSecondaryItem());

        setTertiaryItem (new JMenuItem (getWindow().getWindow().getTileVerticalAction()));
        add (getTertiaryItem());
    	getWindow().getWindow().getStatusBar().addStatusListener (getTertiaryItem());
	}

	
}
