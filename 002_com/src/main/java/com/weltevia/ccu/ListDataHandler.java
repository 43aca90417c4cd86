/*
 * Every list event, whatever its type, goes through fireTreeNodesInserted, which first calls
 * fireTreeNodesRemoved to fire the matching project tree event for the stored node path, then adds
 * the list model's edit proxy to the project's undo manager. Edits are not added while the project
 * is undoing or redoing, so replaying history adds no new history.
 */
package com.weltevia.ccu;

import com.weltevia.util.UndoableListModel;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Listen for changes to an entity's attribute list, forward them to the
 * project as tree events and record them as undoable edits.
 */
class ListDataHandler implements ListDataListener {
   private final Project project;
   /**
    * Node path handed unchanged to each project tree event.
    */
   private final Object nodes[ ];
   ListDataHandler( Project project, Object[ ] nodes ) {
      this.project = project;
      this.nodes = nodes;
   }
   public final void contentsChanged( ListDataEvent evt ) {
      fireTreeNodesInserted( evt );
   }
   public final void intervalAdded( ListDataEvent evt ) { 
      fireTreeNodesInserted( evt ); 
   }
   public final void intervalRemoved( ListDataEvent evt ) {
      fireTreeNodesInserted( evt );
   }
   private void fireTreeNodesInserted( ListDataEvent evt ) {
      fireTreeNodesRemoved( evt ); // update the tree first
      if( !project.isUndoInProgress( ) && 
            !project.isRedoInProgress( ) ) {
         project.getUndoMgr( ).addEdit( 
               ( (UndoableListModel)evt.getSource( ) )
                  .getEditProxy( ) );
      }
   }
   private void fireTreeNodesRemoved( ListDataEvent evt ) {
      UndoableListModel model = (UndoableListModel)evt.getSource( );
      int[ ] childIndices;
      Object[ ] children;
      switch( evt.getType( ) ) {
         case ListDataEvent.CONTENTS_CHANGED:
            // Contents changes ignore the event's indices and report a structure change for the
            // whole node path.
            project.fireTreeStructureChanged( nodes );
            break;

         case ListDataEvent.INTERVAL_ADDED:
            childIndices = UndoableListModel.
               getIndices( evt.getIndex0( ), evt.getIndex1( ) );
            // Children come from the model's delta between its current index and the next one
            // during undo, else the previous one; index 5 gives 5 to 6 on undo, 5 to 4 otherwise.
            children = model.getDelta( model.getIndex( ), 
               model.getIndex( ) + ( project.isUndoInProgress( ) ? 
                                       1 : -1 ) );
            project.fireTreeNodesInserted( 
               nodes, childIndices, children );
            break;

         case ListDataEvent.INTERVAL_REMOVED:
            childIndices = UndoableListModel.
               getIndices( evt.getIndex0( ), evt.getIndex1( ) );
            children = model.getDelta( model.getIndex( ),
               model.getIndex( ) + 
                  ( project.isUndoInProgress( ) ? 1 : -1 ) );
            project.fireTreeNodesRemoved( 
               nodes, childIndices, children );
            break;
      }
   }
}
