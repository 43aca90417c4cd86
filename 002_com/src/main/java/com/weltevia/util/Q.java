package com.weltevia.util;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.AbstractListModel;

/**
 * The history behind an UndoableListModel: every state of the list, the range each step changed
 * and the position of the current state.
 */
abstract class Q extends AbstractListModel {
    /** The states of the list, starting with one empty list. */
    private final Vector stateHistory = new Vector(Arrays.asList(new Vector[] {new Vector()}));
    /** Entry i holds the first and last index that the step from state i to i + 1 changed. */
    private final Vector changeHistory = new Vector();
    /**
     * The position in stateHistory of the current state; it starts at 0, the empty list.
     */
    private int index;

    final Vector I() { return stateHistory; }

    final Vector Z() { return changeHistory; }

    public final int getIndex() { return index; }

    final void setIndex(int index) { this.index = index; }
}
