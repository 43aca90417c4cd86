/*
 * After each undo or redo, computes an index from the manager's position and passes it as both
 * bounds to setIndexes.
 */
package app.desktop;

import javax.swing.event.UndoableEditEvent;

class UndoIndexListener implements UndoRedoListener {
   private final TreeUndoManager undoManager;

   UndoIndexListener(TreeUndoManager undoManager) {
      this.undoManager = undoManager;
   }

   public final void undoableEditHappened(UndoableEditEvent e) {
      boolean redo = undoManager.editToBeRedone() != e.getEdit();
      // After an undo the event edit is the next redo, so redo is false and one is taken off. For
      // A, B, C with C undone this gives 2 - 1 = 1; after redoing C it gives 3.
      int index = undoManager.getCurrentIndex() - (redo ? 0 : 1);
      TreeUndoManager.setIndexes(undoManager, index, index);
   }
}
