/*
 * List model that can add, remove and reorder groups of items and copy its contents into a typed
 * array. A move clears the model's flag so the individual swaps send no events, then sets it again
 * and sends one contents-changed event over the whole affected range, relying on the overridden
 * fire methods to drop events while the flag is clear.
 */
package app.desktop;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
Default list model with more functionality.

*/
public class MoveableListModel extends FlaggedListModel {

  private static final Logger logger = 
    Logger.getLogger(classForName("app.desktop.MoveableListModel"));

  public MoveableListModel() {
    super();
  }

  public MoveableListModel(Collection collection) {
    this();
    addItems(collection);
  }

  public MoveableListModel(Object[] array) {
    this(Arrays.asList(array));
  }

  /**
   * Requires a non-empty array with no index 0 when moving up (ascending, toward index 0) and no
   * last index when moving down, since each item swaps with its neighbour. Indices are visited
   * lowest first going up and highest first going down so adjacent items keep their order: on [a,
   * b, c, d], moving {2, 3} up swaps 2 with 1 then 3 with 2, giving [a, c, d, b], and the event
   * covers rows 1 to 3.
   */
  public final void moveIndices(int[] a, boolean ascending) {
    setFlag(false);
    String transaction = null;
    final int[] indices = arraycopy(a);
    if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel())) {
      // format the output for the entire list.
      transaction = FormatUtils.formatIntArray(indices) +
        ' ' + (ascending ? "up" : "down");
      logger.info("About to move " + transaction);
    }
    for (int i = ascending ? 0 : indices.length - 1;
         i >= 0 && i < indices.length;
         i += (ascending ? 1 : -1))
    {
        if (Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel())) {
          logger.debug("About to move " + indices[i] + ' ' + (ascending ? "up" : "down"));
        }
        swap(indices[i], indices[i] + (ascending ? -1 : 1));
    }
    if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel())) {
      logger.info("Finished moving " + transaction);
    }
    setFlag(true);
    // fire a single notification covering all affected indices.
    fireContentsChanged(
      this,
      indices[0] - (ascending ? 1 : 0),
      indices[indices.length - 1] + (ascending ? 0 : 1));
  }

  /**
   * Items are mapped to indices with append; an item not in the model maps to -1.
   */
  public final void moveItems(Collection items, boolean ascending) {
    final int[] indices = append(items);
    moveIndices(indices, ascending);
  }

  private void swap(int index1, int index2) {
    final Object tmp = get(index1);
    set(index1, get(index2));
    set(index2, tmp);
  }

  /**
   * Returns the current index of each item in the collection's iteration order, -1 for items not
   * present; equal items get the first matching index.
   */
  public final int[] append(Collection skeys) {
    final int[] set = new int[skeys.size()];
    int count = 0;
    for (final Iterator i = skeys.iterator(); i.hasNext(); ) {
        final Object key = i.next();
        set[count++] = indexOf(key);
    }
    return set;
  }

  private int[] arraycopy(int[] a) {
    final int[] indices = new int[a.length];
    System.arraycopy(a, 0, indices, 0, a.length);
    // sorted copy, the caller's array is left unchanged.
    Arrays.sort(indices);
    return indices;
  }

  public final void addItems(Collection items) {
    for (final Iterator i = items.iterator(); i.hasNext(); ) {
        addElement(i.next());
    }
  }

  public final boolean removeItems(Collection items) {
    boolean success = true;
    for (final Iterator i = items.iterator(); i.hasNext(); ) {
        // removeElement is evaluated before success, so every item is tried even after one fails;
        // the result is false if any item was not found.
        success = removeElement(i.next()) && success;
    }
    return success;
  }

  /**
  Copies the content of this list model into a new array with the
  component type of the given array.

  @return The copied array
  */
  public final Object[] copyToArray(Object[] result) {
      // Only the component type of result is used, not its length or contents; an element that
      // does not fit that type makes System.arraycopy throw ArrayStoreException.
      final Object[] theArray = toArray();
      final Object[] copy = (Object[]) Array.
          newInstance(result.getClass().getComponentType(), theArray.length);
      System.arraycopy(theArray, 0, copy, 0, theArray.length);
      return copy;
  }

  // events are passed on only while the flag is set.

  public final void fireContentsChanged(Object source,
                                        int index1,
                                        int index2)
  {
    if (getFlag()) {
        super.fireContentsChanged(source, index1, index2);
    }
  }
  protected final void fireIntervalAdded(Object source,
                                         int index1,
                                         int index2)
  {
    if (getFlag()) {
        super.fireIntervalAdded(source, index1, index2);
    }
  }
  protected final void fireIntervalRemoved(Object source,
                                           int index1,
                                           int index2)
  {
    if (getFlag()) {
        super.fireIntervalRemoved(source, index1, index2);
    }
  }

  // loads a class by name; a missing class becomes a NoClassDefFoundError

  private static final Class classForName(String s) {
    try {
        return Class.forName(s);
    }
    catch (ClassNotFoundException e) {
        throw (NoClassDefFoundError)new NoClassDefFoundError().
            initCause(e);
    }
  }

}
