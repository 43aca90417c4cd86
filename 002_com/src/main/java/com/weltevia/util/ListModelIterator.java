package com.weltevia.util;

import java.util.Iterator;

/**
 * Iterates over the current elements of an UndoableListModel; elements are removed through the
 * model, not the iterator.
 */
class ListModelIterator implements Iterator {
    private final UndoableListModel model;
    private int next;

    ListModelIterator(UndoableListModel model) {
        this.model = model;
    }

    public final boolean hasNext() {
        // The size is read on each call, so the iteration follows changes the model makes
        // meanwhile.
        return next < model.size();
    }

    public final Object next() {
        return model.getElementAt(next++);
    }
}
