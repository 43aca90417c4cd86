package com.weltevia.ccu.gui;

import javax.swing.JMenuItem;

/**
 * The Tools menu.
 */
public class ToolsMenu
    extends XB {

	//-----------------------------------
	// Constructors
	//-----------------------------------
		
	/**
	* Constructor.
	* @param menuBar The associated menu bar.
	*/
	public ToolsMenu (final JF menuBar) {
		super (MenuBundle.oZ);
        // The menu bar is set first, since the items below are built from it.
        I (menuBar);
        setMnemonic (MenuBundle.pZ);

        // Each item is stored, added, then registered with the status bar.
        I (new JMenuItem (I().Z().f()));
        add (Z());
    	I().Z().getStatusBar().addStatusListener (
			Z());

        Z (new JMenuItem (I().Z().j()));
        add (C());
    	I().Z().getStatusBar().addStatusListener (C());

        C (new JMenuItem (I().Z().s()));
        add (B());
    	I().Z().getStatusBar().addStatusListener (B());
	}

	
}
