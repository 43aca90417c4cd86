/*
 * Shows the undo history as a tree and labels each node with its edit's presentation name. Every
 * node value must be an UndoableEdit, or drawing it throws ClassCastException.
 */
package com.weltevia.editor;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.undo.UndoableEdit;

class UndoHistoryTree
   extends JTree
{
   private final TreeDialog dialog;

   UndoHistoryTree(TreeDialog dialog, TreeModel model)
   {
      super(model);
      this.dialog = dialog;
   }
   
   public final String convertValueToText(Object value, boolean selected,
      boolean expanded,boolean leaf, int row, boolean hasFocus)
   {
      return ((UndoableEdit)value).getPresentationName();      
   }
}
