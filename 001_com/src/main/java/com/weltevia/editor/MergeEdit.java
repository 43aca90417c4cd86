package com.weltevia.editor;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * Undoable edit for merging elements.
 */
class MergeEdit extends AbstractUndoableEdit
{
	/**
	 * Undo always sets the count to 0, not to the earlier value, so this assumes the element was
	 * unmerged before the edit.
	 */
	private final Element element;
	private final int mergeCount;
	private final ElementEditActions owner;

	/**
	 * Instantiates a new merge edit.
	 *
	 * @param elementeditactions the elementeditactions
	 * @param element the element
	 * @param i the merged element count
	 */
	MergeEdit(ElementEditActions elementeditactions, Element element, int i)
    {
        super();
        owner = elementeditactions;
        this.element = element;
        mergeCount = i;
    }

	public final String getPresentationName()
    {
        return "Merge";
    }

	public final void undo()
    {
        super.undo();
        element.setMergedElementCount(0);
    }

	public final void redo()
    {
        super.redo();
        element.setMergedElementCount(mergeCount);
    }
}
