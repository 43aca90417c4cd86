/*
 * Wraps an UndoableListModel around a serializable collection and exposes it as a Swing list model
 * with undo support. Each mutator first stores the caller's element path in mPath, then hands the
 * change to the inner model. Accessors and the edit-creation methods likewise delegate to the
 * inner model. The inner model and the listener set are transient, so initModel rebuilds both,
 * from the constructors and after deserialization, over the stored collection. Listeners
 * registered here are kept in the local set, while a RebroadcastListener built with this model is
 * attached to the inner model.
 */
package com.weltevia.ccu.util;

import app.desktop.UndoableListModel;

import com.weltevia.editor.Element;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.event.ListDataListener;
import javax.swing.undo.UndoableEdit;

import org.apache.log4j.Logger;

/** List model backed by an <code>UndoableListModel</code>.
 *  Each mutator records the path of elements affected by the change.
 */

public class CcuUndoableListModel
    extends CcuUndoableListModelStruct
{
	private static final Logger logger = Logger.getLogger( CcuUndoableListModel.class);

    /**
     * Element path of the most recent mutation; every mutator overwrites it before delegating, so
     * it only reflects the last call.
     */
    Element[] mPath;

    public CcuUndoableListModel()
    {
        // With no initial collection the backing list is an empty Vector.
        setSerializableList( new Vector());
        initModel();
    }

    public CcuUndoableListModel( Collection initialList)
    {
        setSerializableList( initialList);
        initModel();
    }

    /**
     * The backing collection must already be set, because the inner model is built over
     * getSerializableList() and the rebroadcast listener is attached to that new model.
     */
    private void initModel()
    {
        setListDataListeners( new HashSet());
        setModel( new UndoableListModel( getSerializableList()));
        getModel().addListDataListener( new RebroadcastListener(
            this));
    }

    // --------------------
    // Model Methods
    // --------------------

    public final void addListDataListener( ListDataListener listener)
    {
        // Listeners go into the local HashSet, not onto the inner model, so adding the same
        // listener twice keeps a single entry.
        getListDataListeners().add( listener);
    }

    public final void removeListDataListener( ListDataListener object)
    {
        getListDataListeners().remove( object);
    }

    // --------------------
    // Mutator Methods
    // --------------------

    public final boolean add( Object o, Element[] elements)
    {
        // The path is recorded before the delegated call, so it is already set while that call
        // runs.
        mPath = elements;
        return getModel().addItem( o);
    }

    public final boolean addAll( Object[] c, Element[] elements)
    {
        mPath = elements;
        return getModel().addItems( c);
    }

    public final boolean addAll( Collection c, Element[] elements)
    {
        mPath = elements;
        return getModel().addItems( c);
    }

    public final boolean addAll( int index, Collection c, Element[] elements)
    {
        mPath = elements;
        return getModel().insertItems( index, c);
    }

    public final boolean addAll( int index, Object[] c, Element[] elements)
    {
        mPath = elements;
        return getModel().insertItems( index, c);
    }

    public final void add( int index, Object element, Element[] elements)
    {
        mPath = elements;
        getModel().insertItem( index, element);
    }

    public final boolean move( Object[] toMove, boolean shiftUp, Element[] elements)
    {
        mPath = elements;
        return getModel().moveItems( toMove, shiftUp);
    }

    public final boolean move( Set indices, boolean shiftUp, Element[] elements)
    {
        mPath = elements;
        return getModel().moveItems( indices, shiftUp);
    }

    public final void clear( Element[] elements)
    {
        mPath = elements;
        getModel().clearItems();
    }

    public final Object remove( int removee, Element[] elements)
    {
        mPath = elements;
        return getModel().removeItemAt( removee);
    }

    public final boolean remove( Object removee, Element[] elements)
    {
        mPath = elements;
        return getModel().removeItem( removee);
    }

    public final boolean removeAll( Object[] c, Element[] elements)
    {
        mPath = elements;
        return getModel().removeItems( c);
    }

    public final boolean removeAll( Collection c, Element[] elements)
    {
        mPath = elements;
        return getModel().removeItems( c);
    }

    // --------------------
    // Accessor Methods
    // --------------------

    public final Object getElementAt( int index)
    {
        return getModel().getElementAt( index);
    }

    public final int size()
    {
        return getModel().size();
    }

    public final int getSize()
    {
        return getModel().getSize();
    }

    public final Object[] toArray()
    {
        return getModel().toArray();
    }

    public final Object[] toArray( Object[] a)
    {
        return getModel().toArray( a);
    }

    public final int indexOf( Object o)
    {
        return getModel().indexOfItem( o);
    }
    
    public final Object firstElement()
    {
        return getModel().firstItem();
    }

    public final Object lastElement()
    {
        return getModel().lastItem();
    }
    
    public final boolean contains( Object o)
    {
        return getModel().containsItem( o);
    }

    public final boolean isEmpty()
    {
        return getModel().isEmpty();
    }

    public final boolean containsAll( Collection c)
    {
        return getModel().containsAllItems( c);
    }

    public final Iterator iterator()
    {
        return getModel().iterator();
    }

    // --------------------
    // Static Methods
    // --------------------

    static public final int[] getIndices( int first, int second)
    {
        // Passes both bounds unchanged to UndoableListModel.rangeOf.
        return UndoableListModel.rangeOf( first, second);
    }

    // ------------------------------
    // Edit Creation Methods
    // ------------------------------

    public final Object[] getDelta()
    {
        // Returns the inner model's redo items, the items involved in the change it tracks.
        return getModel().getRedoItems();
    }

    public final byte getOperation( int secondIndex)
    {
        return getModel().getEditType( secondIndex);
    }

    /**
     * Edit creation is left to the inner model; a caller can pair the result with an element path,
     * as ElementUndoableEdit does.
     */
    public final UndoableEdit getEditProxy()
    {
        return getModel().createUndoableEdit();
    }

    /** @see UndoableListModel#getIndex() */
    public final int getIndex()
    {
        return getModel().getIndex();
    }

    private void readObject( ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
      // Restores the non-transient backing collection first; initModel then builds a fresh model
      // and an empty listener set over it, so listeners registered before serialization are not
      // restored.
      in.defaultReadObject();

      initModel();
    } // end of CcuUndoableListModel.readObject()

    public final String toString()
    {
        // The current items are appended after the default object string, for example a model
        // holding a and b ends with " [a, b]".
        return super.toString() + ' ' + Arrays.asList( getModel().toArray());
    } // end of CcuUndoableListModel.toString()

    static final Logger getLogger()
    {
        return logger;
    }

}
