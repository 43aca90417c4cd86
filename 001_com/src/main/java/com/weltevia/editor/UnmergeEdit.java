package com.weltevia.editor;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * Undoable edit for unmerging an element.
 * 
 */
class UnmergeEdit extends AbstractUndoableEdit {

    /**
     * <p/>ElementEditActions object for unmerge.
     */
    private final ElementEditActions owner;
    
    /**
     * <p/>Element merged object.
     */
    private final Element element;
    
    /**
     * <p/>Merge count of elements.
     */
    private final int mergeCount;

    /**
     * <p/>Constructor with default implementation.
     * 
     * @param owner ElementEditActions object to merge.
     * @param targetElement Target element to merge.
     * @param mergedCount Merge count of target elements.
     */
    UnmergeEdit(ElementEditActions owner, Element targetElement, int mergedCount) {
        // The merge count recorded here is restored on undo, so it must be the count from before
        // the unmerge.
        this.owner = owner;
        element = targetElement;
        mergeCount = mergedCount;
    }

    /**
     * <p/>Method to get the presentation name of the edit.
     * 
     * @see javax.swing.undo.AbstractUndoableEdit#getPresentationName()
     * 
     * @return Presentation name of the edit.
     */
    public final String getPresentationName() {
        return "Unmerge";
    }

    /**
     * <p/>Method to restore the merge count of the target element.
     * 
     * @see javax.swing.undo.AbstractUndoableEdit#undo()
     */
    public final void undo() {
            super.undo();
            // Undo writes back the saved count, whatever the element holds at that moment.
            element.setMergedElementCount(mergeCount);
    }

    /**
     * <p/>Method to redo unmerging of target element.
     * 
     * @see javax.swing.undo.AbstractUndoableEdit#redo()
     */
    public final void redo() {
        super.redo();
        // Redo always resets the count to zero, the unmerged state.
        element.setMergedElementCount(0);
    }

}
