package com.weltevia.ccu.gui;

class CancelSelectionListener implements java.awt.event.ActionListener {
 
   CancelSelectionListener(FC parent) {
      selectionOwner = parent;
   }
 
   public final void actionPerformed(java.awt.event.ActionEvent e) {
      // Cancels the selection first, then refreshes and shows the view so it reflects the
      // cancelled state.
      selectionOwner.Z().F().cancelSelection();
      selectionOwner.C().refreshView();
      selectionOwner.C().show();
   }

   private final FC selectionOwner;
}
