/*
 * An abstract toolbar base with a settable controller and one combo box created with the toolbar.
 * Equality and hash defer to JToolBar and ignore both fields.
 */
package com.weltevia.editor;

import javax.swing.JComboBox;
import javax.swing.JToolBar;

abstract class ToolBarBase
		extends JToolBar
{
	protected ToolBarBase()
	{
	}


	

	// Class Properties:
		
	final WorkAreaController getController()
	{
        return controller;
	}
	
	final void setController(final WorkAreaController controller)
	{
        this.controller = controller;
	}

	final JComboBox getComboBox()
	{
        return comboBox;
	}

	private WorkAreaController controller;
	/**
	 * The combo box is final and built at construction, so getComboBox always returns the same
	 * non-null box.
	 */
	private final JComboBox comboBox = new JComboBox();
	

	// Class Identity:

	public final boolean equals(final Object compareObject)
	{
		if(this == compareObject)
		{
			return true;
		}

		final ToolBarBase toCompareWith;

		try
		{
			// A failed cast returns false; null casts without error and is then judged by
			// super.equals.
			toCompareWith = (ToolBarBase) compareObject;
		}
		catch(ClassCastException cce)
		{
			return false;
		}

		return super.equals(compareObject);		
	}

	public final int hashCode()
	{
		// The fields do not contribute to the hash.

		int n = super.hashCode();

		// Two steps, one per field, leave super.hashCode() times 841; for example, 3 gives 2523.
		n *= 29;

		n += 0;

		n *= 29;

		n += 0;

		return n;
	}
}
