package com.weltevia.editor;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * Undoable edit for excluding or including an element.
 */
class ExcludeEdit extends AbstractUndoableEdit
{
	private final boolean exclude;
	private final boolean previouslyExcluded;
	private final ElementMgr manager;

	/**
	 * Instantiates a new exclude edit.
	 *
	 * @param elementmgr
	 *            the elementmgr
	 * @param flag
	 *            whether the element is excluded
	 * @param flag1
	 *            whether the element was excluded before
	 */
	ExcludeEdit(ElementMgr elementmgr, boolean flag, boolean flag1)
    {
        super();
        manager = elementmgr;
        exclude = flag;
        previouslyExcluded = flag1;
    }

	public final String getPresentationName()
    {
        // The name is built as "Ex" or "In" + "clude " followed by this edit's own toString.
        return (new StringBuffer()).append(exclude ? "Ex" : "In").append("clude ").append(this).toString();
    }

	public final void redo()
    {
        // After the flag changes, a tree-nodes-changed event is fired for the element so tree
        // views repaint it.
        manager.setExcluded(exclude);
        manager.getElement().fireTreeNodesChanged(new Element[] {
            manager.getElement()
        });
    }

	public final void undo()
    {
        // Undo restores the flag given at construction, not a value read at undo time.
        manager.setExcluded(previouslyExcluded);
        manager.getElement().fireTreeNodesChanged(new Element[] {
            manager.getElement()
        });
    }
}
