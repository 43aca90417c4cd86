/*
 * Keeps the entities pane in step with a tabbed pane: when the source pane's tab changes, the
 * entities pane selects the same index.
 */
package com.weltevia.ccu.gui;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;

class TabChangeListener implements javax.swing.event.ChangeListener {

   TabChangeListener(ProjectWindowPropertiesBox parent) {
      propertiesBox = parent;
   }

   /*
      @see javax.swing.event.ChangeListener#stateChanged(ChangeEvent)
     */
   public final void stateChanged(ChangeEvent e) {
      // The event source must be a JTabbedPane, and the index is copied as is, so the entities
      // pane needs at least as many tabs.
      JTabbedPane tabPane = (JTabbedPane) e.getSource();
      propertiesBox.getEntitiesPane().setSelectedIndex(tabPane.getSelectedIndex());
   }

   private final ProjectWindowPropertiesBox propertiesBox;
}
