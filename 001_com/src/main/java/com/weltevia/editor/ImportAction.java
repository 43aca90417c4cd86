package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * The tiniest easy case scenario.
 * This class is used where the implementation of behavior of an AbstractAction is simple because
 * the action calls only one method on one object.
 */
class ImportAction
extends
   AbstractAction
{
	/**
	 * The action keeps only the menu; the target controller is looked up from it each time the
	 * action fires.
	 */
	ImportAction ( final FileMenu controller, final String name, final Icon icon )
	{
		// Name and icon become the action's NAME and SMALL_ICON values.
		super ( name, icon );
		
		owner = controller;
	}
	
	public final void actionPerformed ( final ActionEvent arg0 )
	{
		// Nothing is cached, so the action reaches whatever controller the menu has when it fires.
		FileMenu.accessFileController ( owner ).showSettingsDialog ( );
	}
	
	/**
	 * Set once in the constructor. It is not checked for null there.
	 */
	private final FileMenu owner;
}
