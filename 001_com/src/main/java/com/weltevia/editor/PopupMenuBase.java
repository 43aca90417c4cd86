/*
 * An abstract popup menu base holding a controller and a menu item, both null until subclasses set
 * them. Equality and hash ignore both and defer to JPopupMenu.
 */
package com.weltevia.editor;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

abstract class PopupMenuBase
		extends JPopupMenu
{
	protected PopupMenuBase() {}
	

	// Get/set:

	final WorkAreaController getController()
	{
        return controller;
	}
	
	final void setController(final WorkAreaController controller)
	{
        this.controller = controller;
	}

	final JMenuItem getMenuItem()
	{
        return menuItem;
	}
	
	final void setMenuItem(final JMenuItem item)
	{
        this.menuItem = item;
	}

	
	// Identity:

	public final boolean equals(final Object compareObject)
	{
		if(this == compareObject)
		{
			return true;
		}

		final PopupMenuBase toCompareWith;

		// A failed cast returns false, so only PopupMenuBase instances reach super.equals; null
		// casts without error and is passed on.
		try
		{
			toCompareWith = (PopupMenuBase) compareObject;
		}
		catch(final ClassCastException cce)
		{
			return false;
		}

		return super.equals(compareObject);		
	}

	public final int hashCode()
	{
		// The fields do not contribute to the hash.

		int n = super.hashCode();

		// Two steps, one per field, leave super.hashCode() times 841 (29 squared); for example, 2
		// gives 1682.
		n *= 29;

		n += 0;

		n *= 29;

		n += 0;

		return n;
	}



	private WorkAreaController controller;
	private JMenuItem menuItem;
}
