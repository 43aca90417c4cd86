package com.weltevia.ccu;

import com.weltevia.ccu.util.Log;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/**
 * Keep listeners in step with the project tree: inserted elements get
 * property change listeners (and entities a list data listener on their
 * attributes), removed elements have their listeners removed.
 */
class ProjectTreeListener implements TreeModelListener {
   private final Project project;
   
   ProjectTreeListener( Project project ) {
      this.project = project;
   }
   
   public final void treeNodesChanged( TreeModelEvent event ) {
   }
   
   /**
    * Remove the listeners from the removed elements.
    */
   public final void treeNodesRemoved( TreeModelEvent event ) {
      // Every removed child must be a ProjectElement or the cast throws.
      for( int j = 0; j < event.getChildren( ).length; j++ ) {
         ( (ProjectElement)event.getChildren( )[ j ] ).
            removeListeners( this );
      }
   }

   public final void treeStructureChanged( TreeModelEvent event ) {
   }
   
   public final void treeNodesInserted( TreeModelEvent event ) {
      // An int index covers insert batches of any size.
      for( int j = 0; j < event.getChildren( ).length; j++ ) {
         ProjectElement childNode = 
                           (ProjectElement)event.getChildren( )[ j ];
         if( childNode instanceof Entity ) {
            if( Log.isLogging( ) ) {
               Log.log( this, (byte) 1, 
                  "Adding list data listener to " + childNode );
            }
            ( (Entity)childNode ).
               getAttributes( ).addListDataListener( 
               project.createListDataListener( 
                  new Object[ ] { project.getRoot( ), childNode } ) );
         }
         // Every inserted element gets the property change listener, entities included.
         childNode.addPropertyChangeListener( 
                              project.createPropertyChangeListener( ) );
      }
   }
}
