/*
 * Action that closes whichever project window the work area reports as active, by running that
 * window's default close action.
 */
package com.weltevia.ccu.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class CloseProjectAction extends AbstractAction {

   CloseProjectAction(WorkAreaWindow workAreaWindow, String desc) {
      super(desc);
      this.workAreaWindow = workAreaWindow;
   }

   public final void actionPerformed(ActionEvent e) {
      ProjectWindow selWin = workAreaWindow.getActiveProjectWindow();
      selWin.doDefaultCloseAction();
   }

   private final WorkAreaWindow workAreaWindow;
}
