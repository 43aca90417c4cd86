/*
 * Forwards each change to a model's inner list to that model's own listeners. Each change is
 * wrapped as an ElementListDataEvent carrying the model's mPath. After every listener has been
 * called, the model's serializable copy of the list is refreshed.
 */
package com.weltevia.ccu.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.apache.log4j.Level;

/** relistens to ListDataEvents and rebroadcasts them as ElementListDataEvents */
class RebroadcastListener implements ListDataListener {
    
  /**
   * The model's mPath, listener set and inner list are read again on every event.
   */
  private final CcuUndoableListModel model;
  
  /** does not register itself as a listener */
  RebroadcastListener(CcuUndoableListModel model) { this.model = model; }
  
  public final void intervalAdded(ListDataEvent e) { rebroadcast(e); }
  public final void intervalRemoved(ListDataEvent e) { rebroadcast(e); }
  public final void contentsChanged(ListDataEvent e) { rebroadcast(e); }

  private void rebroadcast(ListDataEvent e) {

    if(Level.DEBUG.isGreaterOrEqual(CcuUndoableListModel.getLogger().getEffectiveLevel())) 
      CcuUndoableListModel.getLogger().debug("Rebroadcasting "+e);
    
    // mPath must be set before the first event, because it becomes the new event's elements.
    assert model.mPath != null;

    ElementListDataEvent event = new ElementListDataEvent(model, e, model.mPath);
    
    // The listener set must be a HashSet, so the order in which listeners are called is not fixed.
    Iterator iter = ((HashSet)model.getListDataListeners()).iterator();
    while(iter.hasNext()) {
      ListDataListener l = (ListDataListener)iter.next();
      // The type is copied from the original event, so each listener gets the same callback that
      // this listener received.
      switch(event.getType()) {
        case ListDataEvent.CONTENTS_CHANGED: 
          l.contentsChanged(event);
          break;
        case ListDataEvent.INTERVAL_ADDED: 
          l.intervalAdded(event);
          break;
        case ListDataEvent.INTERVAL_REMOVED: 
          l.intervalRemoved(event);
          break;
        default: assert false;
      }
      
    }
    
    // This runs only after every listener is notified, so they run before the serializable copy is
    // updated.
    model.setSerializableList(new Vector(Arrays.asList(model.getModel().toArray())));
    
  }
  
}
