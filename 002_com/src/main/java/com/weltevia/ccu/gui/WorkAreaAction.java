/*
 * Named action that only calls WorkAreaWindow.showComingSoon with its owning window; the event
 * itself is ignored.
 */
package com.weltevia.ccu.gui;

import javax.swing.AbstractAction;

class WorkAreaAction extends AbstractAction {
 
   WorkAreaAction(WorkAreaWindow parent, String text) {
      super(text);
      workAreaWindow = parent;
   }
 
   public final void actionPerformed(java.awt.event.ActionEvent e) {
      WorkAreaWindow.showComingSoon(workAreaWindow);
   }

   private final WorkAreaWindow workAreaWindow;
}
