/*
 * On an action event, cancels the selection in the project window's open chooser, then refreshes
 * and shows the panel's handler, in that order.
 */
package com.weltevia.ccu.gui;

class CancelSelectionListener implements java.awt.event.ActionListener {
 
   CancelSelectionListener(ProjectToolPanel parent) {
      selectionOwner = parent;
   }
 
   public final void actionPerformed(java.awt.event.ActionEvent e) {
      selectionOwner.getProjectWindow().getOpenChooser().cancelSelection();
      selectionOwner.getHandler().refreshView();
      selectionOwner.getHandler().show();
   }

   private final ProjectToolPanel selectionOwner;
}
