/*
 * An abstract tool menu holding four action slots (contents, index, search and about) that
 * subclasses fill through package-private setters. Equality and hash ignore these slots and defer
 * to ToolMenu, and the cast in equals only filters out other types.
 */
package com.weltevia.editor;

import javax.swing.Action;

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

	final Action getContentsAction()
	{
        return contentsAction;
	}

	final void setContentsAction(final Action action)
	{
        this.contentsAction = action;
	}

	final Action getIndexAction()
	{
        return indexAction;
	}
	
	final void setIndexAction(final Action indexAction)
	{
        this.indexAction = indexAction;
	}

	final Action getSearchAction()
	{
        return searchAction;
	}

	final void setSearchAction(final Action searchAction)
	{
        this.searchAction = searchAction;
	}

	final Action getAboutAction()
	{
        return aboutAction;
	}
	
	final void setAboutAction(final Action aboutAction)
	{
        this.aboutAction = aboutAction;
	}
	

	// ID:

	public final boolean equals(final Object compareObject)
	{
		if(this == compareObject)
		{
			return true;
		}

		final FourActionToolMenu toCompareWith;

		// A failed cast returns false, so only FourActionToolMenu instances reach the inherited
		// comparison; null casts without error and goes on to super.equals.
		try
		{
			toCompareWith = (FourActionToolMenu) compareObject;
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

		// There is one multiply-by-29 and add-0 step per field, so the result is super.hashCode()
		// times 29 to the fourth, wrapping in int arithmetic; for example, a base of 1 gives
		// 707281.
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



	/**
	 * Each slot stays null until a subclass calls the matching setter.
	 */
	private Action contentsAction;
	private Action indexAction;
	private Action searchAction;
	private Action aboutAction;
}
