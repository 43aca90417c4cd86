/*
 * Wraps another undoable edit together with the elements it affects. Every undo, redo, merge and
 * naming method forwards to the wrapped edit, while the element array is only stored for callers
 * to read. Because state checks are delegated, canUndo and canRedo reflect the inner edit rather
 * than this wrapper's own AbstractUndoableEdit state.
 */
package com.weltevia.ccu.util;

import com.weltevia.editor.Element;

import javax.swing.undo.UndoableEdit;

/** Undoable edit that delegates to a wrapped edit and records
 *  the affected elements.
 */

public class ElementUndoableEdit extends ElementUndoableEditBase
{
    public ElementUndoableEdit( UndoableEdit innerEdit, Element[] elements)
    {
        setEdit( innerEdit);
        setElements( elements);
    }

    public final void undo()
    {
        getEdit().undo();
    } // end of ElementUndoableEdit.undo()

    public final boolean canUndo()
    {
        return getEdit().canUndo();
    }

    public final void redo()
    {
        getEdit().redo();
    } // end of ElementUndoableEdit.redo()

    public final boolean canRedo()
    {
        return getEdit().canRedo();
    }

    public final void die()
    {
        getEdit().die();
    }

    /**
     * Merging is decided by the wrapped edit alone, so an absorbed edit's elements are not added
     * to this wrapper's element array.
     */
    public final boolean addEdit( UndoableEdit anEdit)
    {
        return getEdit().addEdit( anEdit);
    }
    
    public final boolean replaceEdit( UndoableEdit anEdit)
    {
        return getEdit().replaceEdit( anEdit);
    }

    public final boolean isSignificant()
    {
        return getEdit().isSignificant();
    }

    public final String getPresentationName()
    {
        return getEdit().getPresentationName();
    }
    
    public final String getUndoPresentationName()
    {
        return getEdit().getUndoPresentationName();
    }

    public final String getRedoPresentationName()
    {
        return getEdit().getRedoPresentationName();
    }

}
