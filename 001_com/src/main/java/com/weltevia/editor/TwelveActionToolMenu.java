package com.weltevia.editor;

import javax.swing.Action;

/**
 * Menu base holding twelve actions and a submenu; none of them take part in equality.
 */
abstract class TwelveActionToolMenu
		extends ToolMenu
{
	protected TwelveActionToolMenu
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
	
	final void setSecondAction(final Action action)
	{
        this.secondAction = action;
	}

	final Action getThirdAction()
	{
        return thirdAction;
	}

	final void setThirdAction(final Action action)
	{
        this.thirdAction = action;
	}

	final Action getFourthAction()
	{
        return fourthAction;
	}
	
	final void setFourthAction(final Action action)
	{
        this.fourthAction = action;
	}
	
	final Action getFifthAction()
	{
        return fifthAction;
	}

	final void setFifthAction(final Action action)
	{
        this.fifthAction = action;
	}

	final Action getSixthAction()
	{
        return sixthAction;
	}
	
	final void setSixthAction(final Action action)
	{
        this.sixthAction = action;
	}

	final Action getSeventhAction()
	{
        return seventhAction;
	}

	final void setSeventhAction(final Action action)
	{
        this.seventhAction = action;
	}

	final Action getEighthAction()
	{
        return eighthAction;
	}
	
	final void setEighthAction(final Action action)
	{
        this.eighthAction = action;
	}

	final Action getNinthAction()
	{
        return ninthAction;
	}

	final void setNinthAction(final Action action)
	{
        this.ninthAction = action;
	}

	final Action getTenthAction()
	{
        return tenthAction;
	}
	
	final void setTenthAction(final Action action)
	{
        this.tenthAction = action;
	}
	final Action getEleventhAction()
	{
        return eleventhAction;
	}
	
	final void setEleventhAction(final Action action)
	{
        this.eleventhAction = action;
	}

	final Action getTwelfthAction()
	{
        return twelfthAction;
	}
	
	final void setTwelfthAction(final Action action)
	{
        this.twelfthAction = action;
	}


	final ToolMenu getSubMenu()
	{
        return subMenu;
	}
	
	final void setSubMenu(final ToolMenu menu)
	{
        this.subMenu = menu;
	}

	
	// ID:

	public final boolean equals(final Object compareObject)
	{
		if(this == compareObject)
		{
			return true;
		}

		// A failed cast means a different type, so the objects are not equal.
		final TwelveActionToolMenu toCompareWith;

		try
		{
			toCompareWith = (TwelveActionToolMenu) compareObject;
		}
		catch(final ClassCastException cce)
		{
			return false;
		}

		// Identity comes from the superclass only.
		return super.equals(compareObject);		
	}

	/**
	 * Thirteen steps of times 29 plus zero, one per field, so the result is super.hashCode() *
	 * 29^13 with int overflow allowed.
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

		n *= 29;

		n += 0;

		n *= 29;

		n += 0;

		n *= 29;

		n += 0;

		n *= 29;

		n += 0;

		n *= 29;

		n += 0;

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
	private Action fifthAction;
	private Action sixthAction;
	private Action seventhAction;
	private Action eighthAction;
	private Action ninthAction;
	private Action tenthAction;
	private Action eleventhAction;
	private Action twelfthAction;
	private ToolMenu subMenu;
}
