package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the coming soon screen.
 * 
 * @see com.weltevia.ccu.CcuUtils#showComingSoonMsg
 */
class ShowComingSoonListener implements ActionListener {

   private final HelpMenu owner;

   /**
    * Constructor.
    * 
    * @param owner
    *          Object that owns this listener.
    */
   ShowComingSoonListener(HelpMenu owner) {
      this.owner = owner;
   }

   public final void actionPerformed(ActionEvent evt) {
      // The dialog is parented on the component that owner.getMenuBar().getWindow() returns, so it opens over that
      // window.
      CcuUtils.showComingSoonMsg(owner.getMenuBar().getWindow());
   }
}
