/*
 * Handles project change events for one element and ignores events that carry no element array.
 * When the project is testing conditional values, it relays a reset for the event's elements. When
 * undoable edits are being recorded, it wraps the event in an element edit and fires it from the
 * element. A name change makes the element fire a tree-node change for itself.
 */
package com.weltevia.editor;

import java.beans.PropertyChangeEvent;

import com.weltevia.ccu.util.ProjectChangeEvent;

class ElementMgrChangeListener extends ElementPropertyListener
{
   private final Element element;

   ElementMgrChangeListener(Element element)
   {
      super(element);
      this.element = element;
   }

   public final void propertyChange(PropertyChangeEvent event)
   {
      final ProjectChangeEvent pcEvent = (ProjectChangeEvent)event;
      
      if(pcEvent.getElements() == null) 
         return;
         
      if(pcEvent.getProject().isTestingConditionalValues())
         Element.relayResetConditionalValues(element, 
            pcEvent.getSource(), 
            pcEvent.getElements());
      
      if(pcEvent.getProject().isRecordingUndoableEdits()) {
         // A change from UNSPECIFIED to IMPLICIT_NIL creates no undo entry; every other change is
         // recorded.
         if(ElementProperty.UNSPECIFIED.equals(pcEvent.getOldValue()) &&
            ElementProperty.IMPLICIT_NIL.equals(pcEvent.getNewValue())); //DO NOTHING          
         else {
            final ElementUndoableEdit elementEdit = new ElementUndoableEdit(this, pcEvent);
            // The local edit is wrapped together with the event's elements before the element
            // fires it.
            final com.weltevia.ccu.util.ElementUndoableEdit edit = new com.weltevia.ccu.util.ElementUndoableEdit(elementEdit, pcEvent.getElements());
            element.fireUndoableEdit(pcEvent.getSource(), edit);
         }
      }

      if(Element.relayIsNameChange(element, pcEvent))                 
         element.fireTreeNodesChanged(new Element[] {element});
   }

   public final Object getValue()
   {
      return element;
   }

}
