/*
 * Holds the bookkeeping for an undoable list model: a history of list states, one change record
 * per edit, a current position in that history and the direction of the last move through it.
 */
package app.desktop;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.AbstractListModel;

abstract class HistoryListModel extends AbstractListModel {

    /**
     * Starts with one empty state, so index 0 is valid before any edit.
     */
    private final Vector stateHistory =
        new Vector(Arrays.asList(new Vector[] { new Vector() }));
    private final Vector changeHistory = new Vector();
    private int index = 0;
    /**
     * Set by subclasses; it stays 0 until set.
     */
    private byte direction;

    /** @return every stored state of the list, in order */
    final Vector getStateHistory() { return stateHistory; }

    /** Keeps track of the minimum and maximum indices changed in each edit. */
    final Vector getChangeHistory() { return changeHistory; }

    public final int getIndex() { return index; }

    /**
     * Not final, so subclasses may override it.
     */
    public void setIndex(int newValue) {
        index = newValue;
    }

    byte getDirection() { return direction; }

    final void setDirection(byte newValue) { direction = newValue; }

    public final boolean equals(Object obj) {
        if (obj == this) return true;
        HistoryListModel historyObj;
        try {
            historyObj = (HistoryListModel) obj;
        } catch (ClassCastException e) {
            return false;
        }
        // Besides the superclass test, index and direction must both match.
        return super.equals(obj) &&
            index == historyObj.index &&
            direction == historyObj.direction;
    }

    public final int hashCode() {
        int hashCode = super.hashCode() * 29;
        hashCode *= 29;
        hashCode += (new Integer(index)).hashCode();
        hashCode *= 29;
        hashCode += (new Byte(direction)).hashCode();
        return hashCode;
    }

    protected HistoryListModel() { super(); }
}
