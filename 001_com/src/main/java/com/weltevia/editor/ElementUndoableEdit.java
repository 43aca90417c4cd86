/*
 * Wraps a ProjectChangeEvent as a Swing undoable edit, so that undo and redo are handed back to
 * the ElementMgr that is the event's source, along with the same event.
 */
package com.weltevia.editor;

import javax.swing.undo.AbstractUndoableEdit;

import com.weltevia.ccu.util.ProjectChangeEvent;

class ElementUndoableEdit extends AbstractUndoableEdit {
  
  private final ProjectChangeEvent event;
  private final ElementMgrChangeListener listener;
  
  ElementUndoableEdit(ElementMgrChangeListener listener, ProjectChangeEvent event) {
    this.listener = listener;
    this.event = event;
  }
  
  public final void undo() {
    // super.undo() runs first so that AbstractUndoableEdit's state check can throw
    // CannotUndoException before the manager changes anything.
    super.undo();
    ((ElementMgr) event.getSource()).undo(event);
  }
  
  public final void redo() {
    super.redo();
    ((ElementMgr) event.getSource()).redo(event);
  }
  
  public final String getPresentationName() {
    // A flagged event reads as "Reset", any other as "Update", followed by the source and the
    // property, joined by a dot.
    return new StringBuffer().append(event.isFlagged() ? "Reset" : "Update").append(' ').append(event.getSource()).append(".").append(event.getPropertyName()).toString();
  }
}
