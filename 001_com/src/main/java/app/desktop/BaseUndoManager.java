/*
 * Abstract UndoManager base that also stands as a Swing TreeModel and holds the state its
 * subclasses share: a set of undo/redo listeners, a set of tree listeners, an enabled flag, a
 * flat-tree flag and the current edit tree. Subclasses read and replace this state through the
 * package-level accessors.
 */
package app.desktop;

import java.util.HashSet;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.swing.tree.TreeModel;
import javax.swing.undo.UndoManager;

abstract class BaseUndoManager extends UndoManager implements TreeModel {
   private final HashSet listeners = new HashSet();
   private boolean enabled = true;
   private boolean flatTree = false;
   private final Set treeListeners = new HashSet();
   /**
    * Keys are edits and values are nested maps of their children, or null for leaves; setTree
    * swaps in a whole new map rather than editing this one.
    */
   private SortedMap tree = new TreeMap();

   protected BaseUndoManager() {
      super();
   }

   final HashSet getListeners() {
      return listeners;
   }

   public final boolean isEnabled() {
      return enabled;
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   final boolean isFlatTree() {
      return flatTree;
   }

   final Set getTreeListeners() {
      return treeListeners;
   }

   final SortedMap getTree() {
      return tree;
   }

   final void setTree(SortedMap tree) {
      this.tree = tree;
   }

   public final boolean equals(Object o) {
      if( this == o ) return true;
      BaseUndoManager other;
      try {
         other = (BaseUndoManager) o;
      } catch( ClassCastException x ) {
         return false;
      }
      return
         super.equals(o) &&
         enabled == other.enabled &&
         flatTree == other.flatTree
      ;
   }

   /**
    * Mixes the superclass hash with both flags using multiplier 29, covering the same fields that
    * equals compares.
    */
   public final int hashCode() {
      int result = 29*super.hashCode();
      result = 29*result + Boolean.valueOf(enabled).hashCode();
      result = 29*result + Boolean.valueOf(flatTree).hashCode();
      result = 29*29*result;
      return result;
   }
}
