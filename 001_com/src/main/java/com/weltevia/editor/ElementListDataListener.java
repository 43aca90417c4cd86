/*
 * Reacts to changes in an element's child list model. It stamps the element's modify date,
 * attaches or detaches listeners on the added or removed children, fires an undoable edit and
 * relays a matching tree event. The three handlers share one body that branches on the event's own
 * type rather than on which handler was called, so a change to one must be made to all three.
 * Every event must be an ElementListDataEvent whose source is a CcuUndoableListModel; anything
 * else fails with a ClassCastException.
 */
package com.weltevia.editor;

import com.weltevia.ccu.util.CcuUndoableListModel;
import com.weltevia.ccu.util.ElementListDataEvent;
import com.weltevia.ccu.util.ElementUndoableEdit;

import app.desktop.UndoableListModel;

import java.util.Date;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

class ElementListDataListener
implements
   ListDataListener
{
	ElementListDataListener ( final Element aElement )
	{
		element = aElement;
	}
	
	public final void contentsChanged ( final ListDataEvent e )
	{
		// The event's element chain, minus its last entry, becomes the path used for the
		// conditional-value reset and the undoable edit below.
		final Element [] path = Element.discardLastElement ( ( ( ElementListDataEvent ) e ).getElements ( ) );
		element.setModifyDate ( new Date ( ) );
		// For an add, each element in the model's delta gets this element's listeners relayed to
		// it. For a removal, each delta element drops them. A plain contents change touches no
		// listeners.
		if ( e.getType ( ) != ListDataEvent.CONTENTS_CHANGED )
			for ( final Object obj : ( ( CcuUndoableListModel ) e.getSource ( ) ).getDelta ( ) )
				if ( e.getType ( ) == ListDataEvent.INTERVAL_ADDED )
					Element.relayAddListeners ( element, ( Element ) obj );
				else
					( ( Element ) obj ).removeListeners ( element );
			
		// An empty path skips the conditional-value reset and the undoable edit, but the tree
		// event below is still relayed.
		if ( path.length > 0 )
		{
			// A WorkArea owner is left out of the conditional-value reset, while the undoable edit
			// is fired whatever the owner.
			if ( ! ( element instanceof WorkArea ) )
				Element.relayResetConditionalValues ( element, e.getSource ( ), path );
			element.fireUndoableEdit ( e.getSource ( ), new ElementUndoableEdit ( ( ( CcuUndoableListModel ) e.getSource ( ) ).getEditProxy ( ), path ) );
		}
		
		// The owning element is the single referent passed with each tree event.
		final Element [] referents = new Element [] { element };
		
		final CcuUndoableListModel src = ( CcuUndoableListModel ) e.getSource ( );
		
		// Insertions and removals carry the index0..index1 range and the model's delta, while a
		// contents change relays only a structure change. Any other type relays nothing.
		switch ( e.getType ( ) )
        {
			case ListDataEvent.CONTENTS_CHANGED:
				Element.relayTreeStructureChanged ( element, referents );
				break;
			case ListDataEvent.INTERVAL_ADDED:
				Element.relayTreeNodesInserted ( element, referents, UndoableListModel.rangeOf ( e.getIndex0 ( ), e.getIndex1 ( ) ), src.getDelta ( ) );
				break;
			case ListDataEvent.INTERVAL_REMOVED:
				Element.relayTreeNodesRemoved ( element, referents, UndoableListModel.rangeOf ( e.getIndex0 ( ), e.getIndex1 ( ) ), src.getDelta ( ) );
				break;
        }
	}
		
	/**
	 * This has the same body as contentsChanged, and what it does depends on e.getType(), not on
	 * this method being the one called.
	 */
	public final void intervalAdded ( final ListDataEvent e )
	{
		final Element [] path = Element.discardLastElement ( ( ( ElementListDataEvent ) e ).getElements ( ) );
		element.setModifyDate ( new Date ( ) );
		if ( e.getType ( ) != ListDataEvent.CONTENTS_CHANGED )
			for ( final Object obj : ( ( CcuUndoableListModel ) e.getSource ( ) ).getDelta ( ) )
				if ( e.getType ( ) == ListDataEvent.INTERVAL_ADDED )
					Element.relayAddListeners ( element, ( Element ) obj );
				else
					( ( Element ) obj ).removeListeners ( element );
			
		if ( path.length > 0 )
		{
			if ( ! ( element instanceof WorkArea ) )
				Element.relayResetConditionalValues ( element, e.getSource ( ), path );
			element.fireUndoableEdit ( e.getSource ( ), new ElementUndoableEdit ( ( ( CcuUndoableListModel ) e.getSource ( ) ).getEditProxy ( ), path ) );
		}
		
		final Element [] referents = new Element [] { element };
		
		final CcuUndoableListModel src = ( CcuUndoableListModel ) e.getSource ( );
		
		switch ( e.getType ( ) )
        {
			case ListDataEvent.CONTENTS_CHANGED:
				Element.relayTreeStructureChanged ( element, referents );
				break;
			case ListDataEvent.INTERVAL_ADDED:
				Element.relayTreeNodesInserted ( element, referents, UndoableListModel.rangeOf ( e.getIndex0 ( ), e.getIndex1 ( ) ), src.getDelta ( ) );
				break;
			case ListDataEvent.INTERVAL_REMOVED:
				Element.relayTreeNodesRemoved ( element, referents, UndoableListModel.rangeOf ( e.getIndex0 ( ), e.getIndex1 ( ) ), src.getDelta ( ) );
				break;
        }
	}
		
	/**
	 * The same body again: an INTERVAL_REMOVED event detaches listeners and relays a node removal.
	 */
	public final void intervalRemoved ( final ListDataEvent e )
	{
		final Element [] path = Element.discardLastElement ( ( ( ElementListDataEvent ) e ).getElements ( ) );
		element.setModifyDate ( new Date ( ) );
		if ( e.getType ( ) != ListDataEvent.CONTENTS_CHANGED )
			for ( final Object obj : ( ( CcuUndoableListModel ) e.getSource ( ) ).getDelta ( ) )
				if ( e.getType ( ) == ListDataEvent.INTERVAL_ADDED )
					Element.relayAddListeners ( element, ( Element ) obj );
				else
					( ( Element ) obj ).removeListeners ( element );
			
		if ( path.length > 0 )
		{
			if ( ! ( element instanceof WorkArea ) )
				Element.relayResetConditionalValues ( element, e.getSource ( ), path );
			element.fireUndoableEdit ( e.getSource ( ), new ElementUndoableEdit ( ( ( CcuUndoableListModel ) e.getSource ( ) ).getEditProxy ( ), path ) );
		}
		
		final Element [] referents = new Element [] { element };
		
		final CcuUndoableListModel src = ( CcuUndoableListModel ) e.getSource ( );
		
		switch ( e.getType ( ) )
        {
			case ListDataEvent.CONTENTS_CHANGED:
				Element.relayTreeStructureChanged ( element, referents );
				break;
			case ListDataEvent.INTERVAL_ADDED:
				Element.relayTreeNodesInserted ( element, referents, UndoableListModel.rangeOf ( e.getIndex0 ( ), e.getIndex1 ( ) ), src.getDelta ( ) );
				break;
			case ListDataEvent.INTERVAL_REMOVED:
				Element.relayTreeNodesRemoved ( element, referents, UndoableListModel.rangeOf ( e.getIndex0 ( ), e.getIndex1 ( ) ), src.getDelta ( ) );
				break;
        }
	}
	
	/**
	 * The element whose child list this listener watches, fixed at construction.
	 */
	private final Element element;
}
