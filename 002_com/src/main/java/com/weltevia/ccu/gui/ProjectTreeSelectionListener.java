/*
 * On each tree selection change, logs the event, refreshes the active properties panel of the
 * pane's project window, and then refreshes the work area window's actions.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.util.Log;

class ProjectTreeSelectionListener
   implements javax.swing.event.TreeSelectionListener {
 
   ProjectTreeSelectionListener(ProjectWindowTreePane parent) {
      projectPane = parent;
   }
 
   public final void valueChanged(javax.swing.event.TreeSelectionEvent e) {
      Log.log(this, (byte) 0,
         "Tree selection: " + e);
      projectPane
         .getProjWin()
         .getPropertiesBox()
      .refreshActivePropertiesPanel();
  projectPane.getProjWin().getWorkAreaWin().refreshActions();
   }

   private final ProjectWindowTreePane projectPane;
}
