package com.weltevia.editor;

import javax.swing.Action;

/**
 * Menu base holding four actions; none of them take part in equality.
 */
abstract class FourActionToolMenu
		extends ToolMenu
{
	protected FourActionToolMenu
			(final WorkAreaController controller,
			 final String id,
			 final String label)
	{
		super(controller, id, label);
	}

	

	// Get/set:

	final Action getFirstAction()
	{
        return firstAction;
	}

	final void setFirstAction(final Action action)
	{
        this.firstAction = action;
	}

	final Action getSecondAction()
	{
        return secondAction;
	}
	
	final void setSecondAction(final Action secondAction)
	{
        this.secondAction = secondAction;
	}

	final Action getThirdAction()
	{
        return thirdAction;
	}

	final void setThirdAction(final Action thirdAction)
	{
        this.thirdAction = thirdAction;
	}

	final Action getFourthAction()
	{
        return fourthAction;
	}
	
	final void setFourthAction(final Action fourthAction)
	{
        this.fourthAction = fourthAction;
	}
	

	// ID:

	public final boolean equals(final Object compareObject)
	{
		if(this == compareObject)
		{
			return true;
		}

		// A failed cast means a different type, so the objects are not equal.
		final FourActionToolMenu toCompareWith;

		try
		{
			toCompareWith = (FourActionToolMenu) compareObject;
		}
		catch(final ClassCastException cce)
		{
			return false;
		}

		// Identity comes from the superclass only.
		return super.equals(compareObject);		
	}

	/**
	 * Four steps of times 29 plus zero, so the result is super.hashCode() * 29^4 with int overflow
	 * allowed.
	 */
	public final int hashCode()
	{
		// The fields do not contribute to the hash.

		int n = super.hashCode();

		n *= 29;

		n += 0;

		n *= 29;

		n += 0;

		n *= 29;

		n += 0;

		n *= 29;

		n += 0;

		return n;
	}



	private Action firstAction;
	private Action secondAction;
	private Action thirdAction;
	private Action fourthAction;
}
