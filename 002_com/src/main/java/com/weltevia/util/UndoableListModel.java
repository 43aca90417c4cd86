package com.weltevia.util;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.undo.UndoableEdit;

/**
 *  A <code>UndoableListModel</code> allows objects to have a visual data. These
 *  objects can then be changed, added, removed and undone and redone. It
 *  extends <code>Q</code>; however,
 *  what sets this class apart is that it also allows you to work with undoing
 *  and redoing any changes<br/>
 *  <b>Watch this carefully:</b> Due to the way <code>UndoableListModel</code> dynamically constructs its lists, any <i>reference</i>
 *  to one of its elements could be changed. This is a similar problem to <code>Iterator.remove()</code>. <code>Iterator</code> objects break if a collection they are working with changes, and <code>UndoableListModel</code>s have the same problem. The difference,
 *  though, being that you can still move elements around using this class, and
 *  <code>Iterator</code> can not. Simply use {@link #fireContentsChanged}
 *  instead of <code>move()</code> when you are actually altering the objects in a List, not their positions.
 *
 */
public class UndoableListModel extends Q
{
 /**
  * The direction flag used by move: false moves elements toward index 0.
  */
 public final static boolean UP              = false;
 public final static boolean DOWN            = true;

 public final static byte    REDO            = 1;
 public final static byte    UNDO            = -1;

 /**
  * Operation kinds returned by getOperation, based only on the change in size.
  */
 public final static byte    ADDITION        = 0;
 public final static byte    REMOVAL         = 1;
 public final static byte    MOVE            = 2;

 /**
  *  Creates a new <code>UndoableListModel</code> instance
  */
 public UndoableListModel()
 {
  super();
 }

 /**
  *  Creates an instance of this class, filled with a Collection of data
  */
 public UndoableListModel(Collection collection)
 {
  this();
  // Fills the current snapshot directly, without saveState, so the initial contents never form an
  // undoable step.
  getData().addAll(collection);
 }

 /**
  *  Gets the data at the current index
  *
  */
 public final Vector getData()
 {
  return getSnapshot(0);
 }

 /**
  *  Gets the data that whose index is relative to the current index
  *
  */

 private Vector getSnapshot(int offset)
 {
  return (Vector) I().get(getIndex() + offset);
 }


 /**
  *  Returns the element at the given position of the current data.
  * @param index The index of the element you want
  * @return The element at <code>index</code> in this list
  */
 public final Object getElementAt(int index)
 {
  return getData().elementAt(index);
 }

 /**
  * @return The size of this list
  */
 public final int size()
 {
  return getData().size();
 }


 /**
  * @return The size of this list
  */
 public final int getSize()
 {
  return size();
 }

 /**
  * @return An <code>Object</code> array of all the elements in the list
  */
 public final Object[] toArray()
 {
  return getData().toArray();
 }


 /**
  * @return An <code>Object</code> array of all the elements in the list
  */
 public final Object[] toArray(Object[] array)
 {
  return getData().toArray(array);
 }

 /**
  * @return The current index of <code>element</code>
  */
 public final int indexOf(Object element)
 {
  return getData().indexOf(element);

 }

 /**
  * @return the first element in this list
  */
 public final Object firstElement()
 {
  return getData().firstElement();
 }


 /**
  * @return the last element in this list
  */
 public final Object lastElement()
 {
  return getData().lastElement();
 }

 /**
  * @return Whether or not this list contains <code>element</code>
  */
 public final boolean contains(Object element)
 {
  return getData().contains(element);
 }

 /**
  * @return Whether or not this list is empty
  */
 public final boolean isEmpty()
 {
  return getData().isEmpty();
 }

 /**
  * @return <code>contains()</code> tested on the elements in <code>collection</code>
  */
 public final boolean containsAll(Collection collection)
 {

  return getData().containsAll(collection);
 }

 /**
  * @return All the elements of this list, traversed in order
  */
 public final Iterator iterator()
 {
  return new ListModelIterator(this);
 }

 /**
  * Moves the history position one step forward and makes that step a copy of the previous
  * snapshot, so the change that follows can be compared with or reverted to the copy. Appending
  * also pushes a placeholder into Z() so both lists keep the same length; otherwise the slot at
  * the new position is overwritten.
  */
 private void saveState()
 {
  setIndex(getIndex() + 1);
  // Alter the index to point to the spot in our list/history
  if (getIndex() == I().size())
  { I().add(new Vector(getSnapshot(-1)));
   // want to duplicate the current Vector, not point to it
   Z().add("dummy obj");
  } else
  { I().set(getIndex(), new Vector(getSnapshot(-1)));
  }
 }

 /**
  *  List version of <code>add()</code>
  *
  */
 public final boolean add(Object element)
 {
  return addAll(new Object[]
  {element});
 }

 /**
  * Same functionality here as <code>insertElementAt(element, index)</code> in a <code>Vector</code>
  */
 public final void add(int index, Object element)
 {
  // saveState has to run before the insert, so the earlier snapshot keeps the list without the new
  // element.
  saveState();
  getData().add(index, element);
  Z().set(getIndex()-1,new int[]{index,index});
  fireIntervalAdded(this, index, index);
 }
 


 /**
  *  List version of <code>add()</code>
  *
  */
 public final boolean addAll(Object elements[])
 {
  return addAll(Arrays.asList(elements));
 }


 /**
  *  Exact semantics as <code>addAll(index,collection)</code>, where
  *  index is the current size of this list
  *
  */
 public final boolean addAll(Collection collection)
 {
  return addAll(getData().size(), collection);
 }

 /**
  *  Exact semantics as <code>add(index,object)</code>, except <code>collection</code> can employ any number of objects
  *
  */
 public final boolean addAll(int index, Collection collection)
 {
  saveState();
  boolean changed = getData().addAll(index, collection);
  // The end is derived from how much the list grew. For example, with 4 elements and 3 inserted at
  // index 2, the size becomes 7 and end = 2+7-4-1 = 4. An empty collection gives end = index-1,
  // but then changed is false and no event fires.
  int     start   = index,end=index+getData().size()-getSnapshot(-1).size()-1;
  // Records the affected range at the previous history slot, next to the snapshot taken before
  // this change.
  Z().set(getIndex()-1,new int[]{start,end});
  if (changed)
   fireIntervalAdded(this, start, end);
  return changed;
 }







 /**
  *  Performs unsorted batch moving of the given objects in the list by one position
  * @param indices  The <code>Object</code> array which contains all the objects you want to move
  * @param direction Whether you want to move these down or up on the stack
  * @return Whether not anything at all was actually moved. This could be
  * simply due to the fact that the element can not be moved because of its proximity to the beginning or end of the list
  */

 public final boolean move(Object[] indices, boolean direction)
 {
  // The HashSet drops duplicate objects. Membership is then tested by equals and hashCode, not by
  // position.
  return move(new HashSet(Arrays.asList(indices)), direction);
 }

 /**
  *  Exact semantics as <code>move(Object[],boolean)</code> except that the elements to be moved can be any arbitrary Set
  *
  */

 public final boolean move(Set set, boolean direction)
  {
   saveState();
   boolean changed = false;
   // offset of the neighbour a moved element is swapped with
   final int incrementValue = (direction ? 1 : -1);
   int       top           = -1, bottom = getData().size();

   // Walk against the direction of movement, starting one element away from
   // the end the elements move towards, so each element is moved only once
    for (int index = (!direction ? 1 : getData().size()-2); index >=0&&index<getData().size();
        index = index - incrementValue)
    {
     if (set.contains(getData().get(index))
         && !set.contains(getData().get(index + incrementValue)))
     { changed = true;
      if (com.weltevia.ccu.util.Log.isLogging())
       com.weltevia.ccu.util.Log.log(this, (byte) 1,
        "About to move " + getData().get(index) + ' ' + (!direction ? "up" : "down"));
      if (bottom == -1)
      { bottom = index;
       top = index;
      } else
      { bottom = Math.min(bottom, index);
       top = Math.max(top, index);
      }
      if (bottom == index && !direction)
      {
       bottom  = bottom + incrementValue;
      } else
      if (top == index && direction)
      {
       top  = top + incrementValue;
      }
     
      
      // The loop bounds keep the neighbour inside the list. Moving up never starts at index 0, and
      // moving down never starts at the last index.
      int replacement = index + incrementValue;
      Object   replaceWith = getData().elementAt(replacement);
      Object   swap        = getData().set(index, replaceWith);
      getData().setElementAt(swap, replacement);
     }


    }
    // Records the range touched by this move at the previous history slot.
    Z().set(getIndex()-1,new int[]{bottom,top});
   if (changed)
   {
    fireContentsChanged(this, top, bottom);
   }
   return changed;

  }

 /**
  * List version of <code>removeAllElements()</code>
  */
 public final void clear()
 {
  removeAll(getData());
 }

 /**
  * Removes the element found at <code>index</code>, along with any equal elements
  */
 public final Object remove(int index)
 {
  // The removal is by value, so every element equal to this one is removed, not only the one at
  // index.
  Object data = getData().get(index);
  remove(data);
  return data;
 }

 /**
  * List version of this method
  */
 public final boolean remove(Object object)
 {
  return removeAll(new Object[]
  {object});
 }

 /**
  * List version of this method
  */
 public final boolean removeAll(Object[] objects)
 {
  return removeAll(Arrays.asList(objects));
 }

 /**
  * Exactly the same semantics as removeAll(object[]), but adapted to a <code>Collection</code>
  */
 public final boolean removeAll(Collection collection)
 {
  saveState();
int highestIndex=-1;
int lowestIndex=getData().size();

  Iterator iterator=collection.iterator();
  while(iterator.hasNext())
  {
   Object o=iterator.next();
   // The first and last occurrence together give the full extent of each value. A value that is
   // absent yields -1 and is skipped.
   int currentIndex=getData().lastIndexOf(o);
   if(currentIndex==-1)
    continue;
   highestIndex=Math.max(highestIndex,currentIndex);
   currentIndex=getData().indexOf(o);
  lowestIndex=Math.min(lowestIndex,currentIndex);

  }
    // The removal comes after the scan, because the indices found above refer to the list before
    // removal.
    boolean changed = getData().removeAll(collection);
 Z().set(getIndex()-1,new int[]{lowestIndex,highestIndex});
  if (changed)
  {
   // Removed elements that lie apart are reported as a change of the range that holds them.
   if(highestIndex-lowestIndex+1==getSnapshot(-1).size()-getData().size())
    fireIntervalRemoved(this,lowestIndex,highestIndex);
   else
    fireContentsChanged(this,lowestIndex,highestIndex);
  }
  return changed;
 }

 public final static int[] getIndices(int lowest,int highest)
 {
 // The result holds the inclusive range; for example, getIndices(2,5) gives {2,3,4,5}. If highest
 // is below lowest-1, the array size is negative and construction throws.
 int[] intArray=new int[highest-lowest+1];
    for(int ii=0;ii<intArray.length;ii++)
    {
       intArray[ii]=lowest+ii;
     }
    return intArray;
 }    
    
    
 public final Object[] getDelta()
 {
  // Compares the snapshot before the latest step with the current one.
  return getDelta(getIndex()-1);
 }


 /**
  * @return The difference between the operation at the specified index and the next one
  */
 public final Object[] getDelta(int inde)
 {
return getDelta(inde,inde+1);
 }
 
 public final Object[] getDelta(int from,int to)
 {
  Object[] toReturn;
  // from and to are absolute history positions, turned into offsets from the current index.
  Vector larger=new Vector(getSnapshot(from-getIndex()));
  Vector smaller=new Vector(getSnapshot(to-getIndex()));
  if(larger.size()>smaller.size())
  {
  larger.removeAll(smaller);
  toReturn=larger.toArray();
  } else
    if(larger.size()>=smaller.size())
  {
   // same size: collect the elements whose position changed
   Vector differences=new Vector();
   for(int ii=0;ii<larger.size();ii++)
   {
    // This compares references with !=, not equals, so equal but distinct objects count as
    // differences.
    if(larger.get(ii)!=smaller.get(ii))
     differences.add(larger.get(ii));
   }
   toReturn=differences.toArray();
  } else
  {
  smaller.removeAll(larger);
  toReturn=smaller.toArray();
  }
  return toReturn;
 }
 
 
 /**
  * @return The operation at the specified level
  */

 public final byte getOperation(int level)
  {
   // Turns the absolute level into an offset, so the snapshot at level+1 is compared with the one
   // at level. A grown list means an addition, a shrunk one a removal, and an equal size a move.
   level=level-getIndex()+ 1;
   byte operation;
   if (getSnapshot(level).size() > getSnapshot(level-1).size())
   {
    operation = ADDITION;
   } else
    if (getSnapshot(level).size() < getSnapshot(level-1).size())
   { operation = REMOVAL;
   } else
   { operation = MOVE;
   }
   return operation;
  }
 
 
 /**
     * @return An UndoableEdit You can add to an <code>UndoManager</code> so you can manually undo and redo from there
     */

 public final UndoableEdit getEditProxy()
 {
  // Wraps the most recent step, the one just before the current position.
  return createEdit(getIndex()-1);
 }

 private UndoableEdit createEdit(final int level)
 {
  return new ListEdit(this, level);
 }



 protected final void fireIntervalAdded(Object source, int start, int end)
 {
  if (com.weltevia.ccu.util.Log.isLogging())
   com.weltevia.ccu.util.Log.log(this, ADDITION, "About to fire add event");
  super.fireIntervalAdded(source, start, end);
  if (com.weltevia.ccu.util.Log.isLogging())
   com.weltevia.ccu.util.Log.log(this, ADDITION, "Finished with add event");
 }



}
