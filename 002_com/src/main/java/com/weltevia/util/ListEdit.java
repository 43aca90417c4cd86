package com.weltevia.util;

import java.util.Vector;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.undo.AbstractUndoableEdit;

/**
 * One step of an UndoableListModel's history, from state level to level + 1: undo goes back to
 * the earlier state, redo forward again, each telling the model's listeners what changed.
 */
class ListEdit extends AbstractUndoableEdit {
    private final UndoableListModel model;
    /**
     * The edit undoes to state level and redoes to level + 1.
     */
    private final int level;

    ListEdit(UndoableListModel model, int level) {
        this.model = model;
        this.level = level;
    }

    public final String getPresentationName() {
        switch (model.getOperation(level)) {
            case UndoableListModel.ADDITION: return "Add";
            case UndoableListModel.REMOVAL: return "Remove";
            default: return "Move";
        }
    }

    public final void undo() {
        super.undo();
        // The index moves before the event fires, so listeners read the list as it is after the
        // step.
        model.setIndex(level);
        fire(UndoableListModel.UNDO);
    }

    public final void redo() {
        super.redo();
        model.setIndex(level + 1);
        fire(UndoableListModel.REDO);
    }

    /**
     * Undoing an addition removes the added range, redoing it adds it again; a removal the other
     * way round; a move, or a removal of elements that lie apart, changes the range's contents
     * either way.
     */
    private void fire(byte direction) {
        final int[] range = (int[]) model.Z().get(level);
        final byte operation = model.getOperation(level);
        // A removal that took elements lying apart spans more indices than it removed: removing 1
        // and 3 gives range 1-3, three indices, but the list shrinks by two.
        final boolean apart = operation == UndoableListModel.REMOVAL && range[1] - range[0] + 1
            != ((Vector) model.I().get(level)).size() - ((Vector) model.I().get(level + 1)).size();
        final int type = operation == UndoableListModel.MOVE || apart
            ? ListDataEvent.CONTENTS_CHANGED
            : (operation == UndoableListModel.ADDITION) == (direction == UndoableListModel.REDO)
                ? ListDataEvent.INTERVAL_ADDED
                : ListDataEvent.INTERVAL_REMOVED;
        final ListDataEvent event = new ListDataEvent(model, type, range[0], range[1]);
        final ListDataListener[] listeners = model.getListDataListeners();
        // Listeners are told last-added first, as AbstractListModel's own fire methods tell them.
        for (int i = listeners.length - 1; i >= 0; i--) {
            if (type == ListDataEvent.INTERVAL_ADDED) listeners[i].intervalAdded(event);
            else if (type == ListDataEvent.INTERVAL_REMOVED) listeners[i].intervalRemoved(event);
            else listeners[i].contentsChanged(event);
        }
    }
}
