/*
 * An abstract tool menu with twelve action slots (undo, redo, cut, copy, paste, delete, move up,
 * move down, promote, demote, find/replace and go to) plus a submenu. Subclasses fill each slot
 * through package-private setters after construction. Equality and hash ignore all thirteen fields
 * and defer to ToolMenu, and the cast in equals only filters out other types.
 */
package com.weltevia.editor;

import javax.swing.Action;

abstract class TwelveActionToolMenu
		extends ToolMenu
{
	protected TwelveActionToolMenu
			(final WorkAreaController controller,
			 final String id,
			 final String label)
	{
		// The constructor only passes its arguments to ToolMenu; every slot starts null, so a
		// getter called before its setter returns null.
		super(controller, id, label);
	}

	

	// Get/set:

	final Action getUndoAction()
	{
        return undoAction;
	}

	final void setUndoAction(final Action action)
	{
        this.undoAction = action;
	}

	final Action getRedoAction()
	{
        return redoAction;
	}
	
	final void setRedoAction(final Action action)
	{
        this.redoAction = action;
	}

	final Action getCutAction()
	{
        return cutAction;
	}

	final void setCutAction(final Action action)
	{
        this.cutAction = action;
	}

	final Action getCopyAction()
	{
        return copyAction;
	}
	
	final void setCopyAction(final Action action)
	{
        this.copyAction = action;
	}
	
	final Action getPasteAction()
	{
        return pasteAction;
	}

	final void setPasteAction(final Action action)
	{
        this.pasteAction = action;
	}

	final Action getDeleteAction()
	{
        return deleteAction;
	}
	
	final void setDeleteAction(final Action action)
	{
        this.deleteAction = action;
	}

	final Action getMoveUpAction()
	{
        return moveUpAction;
	}

	final void setMoveUpAction(final Action action)
	{
        this.moveUpAction = action;
	}

	final Action getMoveDownAction()
	{
        return moveDownAction;
	}
	
	final void setMoveDownAction(final Action action)
	{
        this.moveDownAction = action;
	}

	final Action getPromoteAction()
	{
        return promoteAction;
	}

	final void setPromoteAction(final Action action)
	{
        this.promoteAction = action;
	}

	final Action getDemoteAction()
	{
        return demoteAction;
	}
	
	final void setDemoteAction(final Action action)
	{
        this.demoteAction = action;
	}
	final Action getFindReplaceAction()
	{
        return findReplaceAction;
	}
	
	final void setFindReplaceAction(final Action action)
	{
        this.findReplaceAction = action;
	}

	final Action getGoToAction()
	{
        return goToAction;
	}
	
	final void setGoToAction(final Action action)
	{
        this.goToAction = action;
	}


	/**
	 * The submenu nests another ToolMenu under this one; equals does not compare it.
	 */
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

		final TwelveActionToolMenu toCompareWith;

		try
		{
			// A failed cast returns false, so only TwelveActionToolMenu instances reach
			// super.equals; null casts without error and is passed on.
			toCompareWith = (TwelveActionToolMenu) compareObject;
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

		// There are thirteen multiply-by-29 and add-0 steps, one per field, giving
		// super.hashCode() times 29 to the thirteenth, wrapped in int arithmetic; only the
		// inherited hash varies the result.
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



	/**
	 * Each slot is null until the matching setter runs.
	 */
	private Action undoAction;
	private Action redoAction;
	private Action cutAction;
	private Action copyAction;
	private Action pasteAction;
	private Action deleteAction;
	private Action moveUpAction;
	private Action moveDownAction;
	private Action promoteAction;
	private Action demoteAction;
	private Action findReplaceAction;
	private Action goToAction;
	private ToolMenu subMenu;
}
