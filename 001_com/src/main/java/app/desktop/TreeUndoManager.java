/*
 * Undo manager that records edits only while enabled and mirrors its edit list as a Swing tree
 * model. Each undo or redo runs the base operation, rebuilds the nested edit map through
 * refreshTreeMap, then reports the affected edit to the UndoRedoListeners. The UndoIndexListener
 * added in the constructor answers by firing a structure change to the tree listeners. The tree
 * model reads only the stored map, so edits added since the last rebuild do not show. Unless flat
 * mode is on, chains of single-child levels below the root are skipped.
 */
package app.desktop;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.tree.TreePath;
import javax.swing.undo.UndoableEdit;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class TreeUndoManager extends BaseUndoManager implements EditHistory {
   private static final Logger logger = Logger.getLogger(TreeUndoManager.class);

   public TreeUndoManager() {
      super();
      // Makes every undo or redo end in a tree refresh.
      addListener(new UndoIndexListener(this));
   }

   public final Vector getEdits() {
      return edits;
   }

   /**
    * Number of top-level edits currently applied. For edits A, B, C with C undone, B is next to
    * undo, which gives 1 + 1 = 2.
    */
   public final int getCurrentIndex() {
      return editToBeUndone() == null
             ? 0
             : getEdits().indexOf(editToBeUndone()) + 1;
   }

   /**
    * While disabled, the edit is refused and not recorded.
    */
   public synchronized final boolean addEdit(UndoableEdit edit) {
      if( isEnabled() ) {
         boolean status = super.addEdit(edit);
         if( Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel()) ) {
            logger.debug((status ? "Added" : "Failed to add") + " edit: " + edit.getPresentationName());
         }
         return status;
      } else {
         return false;
      }
   }

   public final UndoableEdit editToBeUndone() {
      return super.editToBeUndone();
   }

   public final UndoableEdit editToBeRedone() {
      return super.editToBeRedone();
   }

   public synchronized final void undo() {
      if( Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel()) && editToBeUndone() != null ) {
         logger.debug("About to perform undo: " + editToBeUndone().getPresentationName());
      }
      // With nothing to undo this throws before the rebuild or listeners. Afterwards
      // editToBeRedone is the edit just undone, and that is what gets reported.
      super.undo();
      refreshTreeMap();
      if( Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel()) ) {
         logger.debug("Finished undo: " + editToBeRedone().getPresentationName() + ".  About to fire UndoOrRedoEvent.");
      }
      fireUndoableEditHappened(editToBeRedone());
      if( Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel()) ) {
         logger.debug("Finished UndoOrRedoEvent handling: " + editToBeRedone().getPresentationName());
      }
      if( Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel()) ) {
         logger.debug("Undo Manager Status:\r\n" + this);
      }
   }

   public synchronized final void redo() {
      if( Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel()) && editToBeRedone() != null ) {
         logger.debug("About to perform redo: " + editToBeRedone().getPresentationName());
      }
      // Mirrors undo: afterwards editToBeUndone is the edit just redone, and that one is reported.
      super.redo();
      refreshTreeMap();
      if( Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel()) ) {
         logger.debug("Finished redo: " + editToBeUndone().getPresentationName() + ".  About to fire UndoOrRedoEvent.");
      }
      fireUndoableEditHappened(editToBeUndone());
      if( Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel()) ) {
         logger.debug("Finished UndoOrRedoEvent handling: " + editToBeUndone().getPresentationName());
      }
      if( Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel()) ) {
         logger.debug("Undo Manager Status:\r\n" + this);
      }
   }

   public final void addListener(UndoRedoListener listener) {
      getListeners().add(listener);
   }

   /**
    * Listeners are held in a HashSet, so their call order is not defined.
    */
   private void fireUndoableEditHappened(final UndoableEdit edit) {
      final UndoableEditEvent event = new UndoableEditEvent(this, edit);
      final Iterator iterator = getListeners().iterator();
      while( iterator.hasNext() ) {
         ((UndoRedoListener) iterator.next()).undoableEditHappened(event);
      }
   }

   /**
    * Recurses into each child that has its own history and maps plain edits to null. Keys keep the
    * order in which e recorded them.
    */
   public final static SortedMap buildTree(EditHistory e) {
      final SortedMap newMap = new TreeMap(new EditOrderComparator(e));
      final Enumeration children = e.getEdits().elements();
      while( children.hasMoreElements() ) {
         UndoableEdit currentEdit = (UndoableEdit) children.nextElement();
         newMap.put(currentEdit,
                    (currentEdit instanceof EditHistory)
                    ? buildTree((EditHistory) currentEdit)
                    : null);
      }
      return newMap;
   }

   private static String describe(SortedMap m) {
      return describe(m, -1);
   }

   /**
    * A cursorLocation of -1 places no marker, and nested levels are always described without one.
    */
   private static String describe(SortedMap tree, int cursorLocation) {
      String desc = "";
      final UndoableEdit[] rootNodes = (UndoableEdit[]) tree.keySet().toArray(new UndoableEdit[]{});
      for( int i = 0; i < rootNodes.length; i++ ) {
         if( i == cursorLocation ) {
            desc += "<CUR_LOCATION>\r\n";
         }
         desc += rootNodes[i].getPresentationName();
         SortedMap subMap = (SortedMap) tree.get(rootNodes[i]);
         desc += subMap == null
                 ? "\r\n"
                 : " (\r\n" + TextIndenter.indent(describe(subMap)) + ")\r\n";
      }
      // A cursor equal to the edit count puts the marker after the last edit.
      if( cursorLocation == rootNodes.length ) {
         desc += "<CUR_LOCATION>\r\n";
      }
      return desc;
   }

   public final void refreshTreeMap() {
      setTree(buildTree(this));
   }

   /**
    * The marker goes before the next redo, or after the last undoable edit. With A, B, C and C
    * undone it sits between B and C. A fresh tree is built here, not the stored one.
    */
   public final String toString() {
      int cursorLocation = 0;
      if( editToBeRedone() != null ) {
         cursorLocation = getEdits().indexOf(editToBeRedone());
      } else if( editToBeUndone() != null ) {
         cursorLocation = getEdits().indexOf(editToBeUndone()) + 1;
      }
      return describe(buildTree(this), cursorLocation);
   }

   public final Object getRoot() {
      return this;
   }

   public final Object getChild(Object parent, int index) {
      final SortedMap childNodeMap = findNode((UndoableEdit) parent);
      // Below the root, and unless flat, a node with exactly one child is passed through to that
      // child's children, as in getChildCount. parent must have children, because a leaf has no
      // map.
      return isFlatTree() || parent == this || childNodeMap.size() != 1 ? childNodeMap.keySet().toArray()[index] : getChild(childNodeMap.firstKey(), index);
   }

   public final int getChildCount(Object parent) {
      final Map childNodeMap = (Map) findNode((UndoableEdit) parent);
      // Leaves have no map and count 0. A lone child below the root counts as its own children, so
      // a node whose only child is a leaf shows as a leaf.
      return childNodeMap == null
             ? 0
             : (childNodeMap.size() == 1 && !isFlatTree() && parent != this)
               ? getChildCount(childNodeMap.keySet().iterator().next())
               : childNodeMap.size();
   }

   public final boolean isLeaf(Object node) {
      return getChildCount(node) == 0;
   }

   public final void valueForPathChanged(TreePath path, Object newValue) {
   }

   public final int getIndexOfChild(Object parent, Object child) {
      Map childNodeMap = (Map) findNode((UndoableEdit) parent);
      // Descends through single-child levels as getChild does, but at the root it stops once the
      // child is found directly. It returns -1 if the child is not at the level reached.
      while( childNodeMap != null && childNodeMap.size() == 1 && !isFlatTree() && !(parent == this && childNodeMap.keySet().contains(child)) ) {
         childNodeMap = (Map) childNodeMap.values().iterator().next();
      }
      return childNodeMap == null
             ? -1
             : Arrays.asList(childNodeMap.keySet().toArray()).indexOf(child);
   }

   private SortedMap findNode(UndoableEdit e) {
      return findNode(e, getTree());
   }

   /**
    * Depth-first search in which the manager itself stands for the whole tree. A key with children
    * returns its map, while a leaf key holds null and is searched past, so leaves end at null.
    */
   private SortedMap findNode(UndoableEdit e, SortedMap map) {
      if( e == this ) {
         return getTree();
      } else {
         SortedMap result = (SortedMap) map.get(e);
         if( result != null ) {
            return result;
         } else {
            final SortedMap values = map;
            final Iterator iterator = values.values().iterator();
            while( iterator.hasNext() ) {
               SortedMap value = (SortedMap) iterator.next();
               if( value != null ) {
                  value = findNode(e, value);
               }
               if( value != null ) {
                  return value;
               }
            }
         }
      }
      return null;
   }

   public final void addTreeModelListener(TreeModelListener listener) {
      getTreeListeners().add(listener);
   }

   public final void removeTreeModelListener(TreeModelListener listener) {
      getTreeListeners().remove(listener);
   }

   /**
    * Package entry that lets UndoIndexListener reach the private handler.
    */
   static final void setIndexes(TreeUndoManager w, int minIndex, int maxIndex) {
      w.onIndexesChanged(minIndex, maxIndex);
   }

   /**
    * The index range does not narrow the event; the whole tree is reported as changed.
    */
   private void onIndexesChanged(int minIndex, int maxIndex) {
      fireTreeChanged();
   }

   public final void fireTreeChanged() {
      // A path holding only the root tells views to reload the whole structure.
      final TreeModelEvent event = new TreeModelEvent(this, new Object[]{this});
      final Iterator iterator = getTreeListeners().iterator();
      while( iterator.hasNext() ) {
         ((TreeModelListener) iterator.next()).treeStructureChanged(event);
      }
   }
}
