package app.desktop;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.undo.UndoableEdit;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/** A list model that keeps every state of its list in a history so that edits
 * can be undone and redone. */
public class UndoableListModel extends HistoryListModel {
	
	/**
	 * Every state of the list is kept, so undo and redo only move the index and never rebuild
	 * content.
	 */
	private static final Logger logger = Logger.getLogger(UndoableListModel.class);

	public UndoableListModel() { super(); }

    public UndoableListModel(Collection items) {
        super();
        // The items go straight into the first state, so they are not an undoable edit.
        currentList().addAll(items);
    }
    
	/** @return the contents of the model for the current index */
	public final Vector currentList() { return listAt(0); }
    
    /** @return the contents of the model indexed relative to the edit index. A
     * nonzero relativeIndex represents the previous (negative) or subsequent (positive)
     * list. */
    private Vector listAt(int relativeIndex) {
        // An index outside the history throws ArrayIndexOutOfBoundsException.
        return (Vector) getStateHistory().get(getIndex() + relativeIndex);
    }
    
    
    /* Implement the ListModel interface */

    public final Object getElementAt(int index) {
        return currentList().elementAt(index);
    }
    
    public final int size() { return currentList().size(); }
    
    public final int getSize() { return size(); }
    
    
    /* List-like convenience methods */
    
    public final Object[] toArray() { return currentList().toArray(); }

    public final Object[] toArray(Object[] dest) {
        return currentList().toArray(dest);
    }

    public final int indexOfItem(Object item) {
        return currentList().indexOf(item);
    }
    
    public final Object firstItem() { return currentList().firstElement(); }

    public final Object lastItem() { return currentList().lastElement(); }
    
    public final boolean containsItem(Object item) {
        return currentList().contains(item);
    }
    
    public final boolean isEmpty() { return currentList().isEmpty(); }
    
    public final boolean containsAllItems(Collection items) {
        return currentList().containsAll(items);
    }
    
    public final Iterator iterator() {
        // Read-only so callers cannot change a stored state and bypass the history.
        return Collections.unmodifiableCollection(currentList()).iterator();
    }

    
    /* Extend HistoryListModel to allow undo/redo */

    public final void setIndex(int newValue) {
        // Setting the same index does nothing, so the direction from the last real step is kept.
        if (newValue == getIndex()) {
            if (Level.WARN.isGreaterOrEqual(logger.getEffectiveLevel())) {
                logger.warn("Index already set to " + newValue);
            }
            return;
        }
        // 1 when moving forward through the history, -1 when moving back
        setDirection((newValue > getIndex())
            ? (byte) 1
            : (byte) -1);
        int oldIndex = getIndex();
        super.setIndex(newValue);
        if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.info("Index set from " + oldIndex + " to " + getIndex());
        }
    }

    public final byte getDirection() {
        return super.getDirection();
    }
    
    /**
     * Starts a new state after the current one. Any redo states past the current index are dropped
     * first, so a new edit ends the redo chain. The new state begins as a copy of the previous
     * one, and a placeholder entry is added to the change history so that each edit has a change
     * slot at index - 1 for the caller to fill.
     */
    private void beginEdit() {
        setIndex(getIndex() + 1);
        getStateHistory().setSize(getIndex());
        getChangeHistory().setSize(getIndex() - 1);
        getStateHistory().add(new Vector(listAt(-1)));
        getChangeHistory().add("dummy obj");
    }

    /** Adds an element to the end of the model.
     * @param item the element to add at the end of the list.
     * @return true if the change caused the model to change; false otherwise
     * @see #addItems */
    public final boolean addItem(Object item) { return addItems(new Object[] {item}); }

    /** Adds an element to the model.
     * @param index the index where the element will be added.
     * @param item the element to add to the list.
     * @see #insertItems */
    public final void insertItem(int index, Object item) {
        insertItems(index, Arrays.asList(item));
    }

    /** Adds an array of elements to the end of the model.
     * @param items the array of elements to add to the model.
     * @return true if the change caused the model to change; false otherwise
     * @see #addItem
     * @see #addItems(Collection) */
    public final boolean addItems(Object[] items) {
        return addItems(Arrays.asList(items));
    }

    /** Adds a Collection of elements to the end of the model.
     * @param items the Collection of elements to add to the model.
     * @return true if the change caused the model to change; false otherwise
     * @see #addItem
     * @see #addItems(Object[]) */
    public final boolean addItems(Collection items) {
        return insertItems(currentList().size(), items);
    }

    /** Adds an array of elements to the model.
     * @param index the index where the elements will be added.
     * @param items the array of elements to add to the model.
     * @see #insertItems(int, Collection) */
    public final boolean insertItems(int index, Object[] items) {
        return insertItems(index, Arrays.asList(items));
    }

    /** Adds a Collection of elements to the model. The elements will be placed
     * starting at the specified index.
     *
     * @param index the index where the elements will be added.
     * @param items the Collection of elements to add to the model.
     * @return true if the change caused the model to change; false otherwise
     * @see #addItems(Collection) */
    public final boolean insertItems(int index, Collection items) {
        if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.info("About to add " + items + " at " + index);
        }
        beginEdit();
        // The new state is recorded even when nothing is added, so an empty insert still adds an
        // undo step.
        boolean changed = currentList().addAll(index, items);
        int minIndex = index,
            maxIndex = index + currentList().size() - listAt(-1).size() - 1;
        getChangeHistory().set(getIndex() - 1, new int[] {minIndex, maxIndex});
        if (changed) fireIntervalAdded(this, minIndex, maxIndex);
        if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.info("Finished adding " + items);
        }
        if (Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.debug("List Model Status:\r\n" + this);
        }
        return changed;
    }

    /** Moves some elements up or down in the model. Each element moves by swapping
     * places with its neighbour.
     *
     * @param items the elements to move.
     * @param positive true to move down, false to move up
     * @return true if the change caused the model to change; false otherwise
     * @see #moveItems(Set, boolean) */
    public final boolean moveItems(Object[] items, boolean positive) {
        return moveItems(new HashSet(Arrays.asList(items)), positive);
    }

    /** Moves some elements up or down in the model. Each element moves by swapping
     * places with its neighbour.
     *
     * @param items the elements to move.
     * @param positive true to move down, false to move up
     * @return true if the change caused the model to change; false otherwise
     * @see #moveItems(Object[], boolean) */
    public final boolean moveItems(Set items, boolean positive) {
        if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.info("About to move " + items.toString() + ' ' + (positive ? "down" : "up"));
        }
        beginEdit();
        boolean changed = false;
        // During the loop, maxIndex tracks the lowest moved position and minIndex the highest;
        // they are stored as the low and high bound below.
        int minIndex = -1, maxIndex = currentList().size();
        // Moving down walks from the second-last element backwards, and moving up walks from the
        // second element forwards. The edge element cannot move, and the walk order keeps an
        // element that was just swapped from being visited again.
        for (int i = (positive ? currentList().size() - 2 : 1);
            i >= 0 && i < currentList().size(); i += (positive ? -1 : 1)) {
            if (items.contains(currentList().get(i))
                && !items.contains(currentList().get(i + (positive ? 1 : -1)))) {
                changed = true;
                if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel())) {
                    logger.info("About to move " + currentList().get(i) + ' ' + (positive ? "down" : "up"));
                }
                if (maxIndex == -1) maxIndex = minIndex = i;
                else {
                    maxIndex = Math.min(maxIndex, i);
                    minIndex = Math.max(minIndex, i);
                }
                // The range is widened to cover the neighbour that takes part in the swap.
                if (maxIndex == i && !positive) --maxIndex;
                else if (minIndex == i && positive) ++minIndex;
                Object temp = currentList().set(i, currentList().elementAt(i + (positive ? 1 : -1)));
                currentList().setElementAt(temp, i + (positive ? 1 : -1));
            }
        }
        // Stored as the low bound, then the high bound, to match what insertItems stores.
        getChangeHistory().set(getIndex() - 1, new int[] {maxIndex, minIndex});
        if (changed) fireContentsChanged(this, minIndex, maxIndex);
        if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.info("Finished moving " + items);
        }
        if (Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.debug("List Model Status:\r\n" + this);
        }
        return changed;
    }
    
    /** Removes all elements from the model. */
    public final void clearItems() { removeItems(currentList()); }
    
    /** Removes the element at the specified position from the list.
     * @param index the index of the element to be removed.
     * @return the element that was removed from the list.
     * @see #removeItem(Object) */
    public final Object removeItemAt(int index) {
        Object item = currentList().get(index);
        beginEdit();
        currentList().remove(index);
        getChangeHistory().set(getIndex() - 1, new int[] {index, index});
        fireIntervalRemoved(this, index, index);
        return item;
    }
    
    /** Removes an element from the model.
     * @param item the element to be removed.
     * @return true if the change caused the model to change; false otherwise
     * @see #removeItems(Object[])
     * @see #removeItemAt(int) */
    public final boolean removeItem(Object item) {
        return removeItems(new Object[] {item});
    }
    
    /** Removes an array of elements from the model.
     * @param items the array of elements to be removed.
     * @return true if the change caused the model to change; false otherwise
     * @see #removeItem(Object) */
    public final boolean removeItems(Object[] items) {
        return removeItems(Arrays.asList(items));
    }
    
    /** Removes a Collection of elements from the model.
     * @param items the Collection of elements to be removed.
     * @return true if the change caused the model to change; false otherwise
     * @see #removeItems(Object[]) */
    public final boolean removeItems(Collection items) {
        if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.info("About to remove " + items);
        }
        beginEdit();
        int minIndex = -1, maxIndex = currentList().size();
        for (Iterator i = items.iterator(); i.hasNext();) {
            Object candidate = i.next();
            // The range runs from the lowest first occurrence to the highest last occurrence of
            // the items being removed. Items that are not in the list are skipped.
            if (!currentList().contains(candidate)) continue;
            minIndex = Math.max(minIndex, currentList().lastIndexOf(candidate));
            maxIndex = Math.min(maxIndex, currentList().indexOf(candidate));
        }
        boolean changed = currentList().removeAll(items);
        getChangeHistory().set(getIndex() - 1, new int[] {maxIndex, minIndex});
        if (changed) {
            // Removed elements that lie apart are reported as a change of the range that holds
            // them.
            if (minIndex - maxIndex + 1 == listAt(-1).size() - currentList().size()) {
                fireIntervalRemoved(this, maxIndex, minIndex);
            } else {
                fireContentsChanged(this, maxIndex, minIndex);
            }
        }
        if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.info("Finished removing " + items);
        }
        if (Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.debug("List Model Status:\r\n" + this);
        }
        return changed;
    }
    
    /** @return a range of consecutive integers that includes the specified lower and
     * upper bound as well as all interim integers. Use <code>Arrays.asList</code> to access
     * the range through a <code>List</code>. */
    public static final int[] rangeOf(int minimum, int maximum) {
        // Both bounds are included; e.g. 3 to 5 gives {3, 4, 5}. A maximum below the minimum minus
        // one throws NegativeArraySizeException.
        int[] range = new int[maximum - minimum + 1];
        for (int i = 0; i < range.length; ++i) { range[i] = minimum + i; }
        return range;
    }
    
    /** @return an array of the elements changed by the last step through the
     * history in the current direction */
    public final Object[] getRedoItems() {
        // Compares the current state with the one a single step back in the direction just
        // travelled.
        return changedItems(getIndex() - getDirection(), getIndex());
    }
    
    /** @return an array of the elements that changed during the specified interval */
    protected final Object[] changedItems(int minOrdinal, int maxOrdinal) {
        Vector oldList = new Vector(listAt(minOrdinal - getIndex()));
        Vector newList = new Vector(listAt(maxOrdinal - getIndex()));
        Vector changedItems;
        // If the list grew or shrank, the changed items are the difference between the states. If
        // the size is equal, items are compared by position and by identity, and the old item at
        // each differing position is reported.
        if (oldList.size() > newList.size()) {
            oldList.removeAll(newList);
            changedItems = oldList;
        } else if (oldList.size() < newList.size()) {
            newList.removeAll(oldList);
            changedItems = newList;
        } else {
            changedItems = new Vector();
            for (int i = 0; i < oldList.size(); ++i) {
                if (oldList.get(i) != newList.get(i)) {
                    changedItems.add(oldList.get(i));
                }
            }
        }
        return changedItems.toArray();
    }
    
    /** @return 0 if the specified edit added elements, 1 if it removed elements,
     * 2 if it kept the size (a move) */
    public final byte getEditType(int edit) {
        // Compares state edit + 1 with state edit: a larger list means an add, a smaller one a
        // remove, and the same size a move.
        return listAt(edit - getIndex() + 1).size() > listAt(edit - getIndex()).size() ? (byte) 0 :
            listAt(edit - getIndex() + 1).size() < listAt(edit - getIndex()).size() ? (byte) 1 :
                (byte) 2;
    }

    public final UndoableEdit createUndoableEdit() {
        // Wraps the edit that produced the current state, so call it right after each change.
        return createEdit(getIndex() - 1);
    }
    
    private UndoableEdit createEdit(int index) {
        return new ListEdit(this, index);
    }
    
	/** @return a String representation of the model for convenient debugging */
	public final String toString() {
		Vector[] history = (Vector[]) getStateHistory().toArray(new Vector[0]);
		String forDebugging = "";
		for (int i = 0; i < history.length; ++i) {
			forDebugging += ' ' + ((getIndex() == i)
				? ((getDirection() == 1) ? "\\/" : "/\\")
				: "  ") + ' ' + getStateHistory().get(i) + "\r\n";
		}
		return forDebugging;
	}
	
	static final Logger getLogger() { return logger; }
	
	static final void fireContentsChangedFor(UndoableListModel model, Object source, int index0, int index1) {
		model.fireContentsChanged(source, index0, index1);
	}
	
	static final void fireIntervalAddedFor(UndoableListModel model, Object source, int index0, int index1) {
		model.fireIntervalAdded(source, index0, index1);
	}
	
	static final void fireIntervalRemovedFor(UndoableListModel model, Object source, int index0, int index1) {
		model.fireIntervalRemoved(source, index0, index1);
	}
	
	static final void fireIntervalRemovedForUndo(UndoableListModel model, Object source, int index0, int index1) {
		model.fireIntervalRemoved(source, index0, index1);
	}
	
	static final void fireIntervalAddedForUndo(UndoableListModel model, Object source, int index0, int index1) {
		model.fireIntervalAdded(source, index0, index1);
	}
}
