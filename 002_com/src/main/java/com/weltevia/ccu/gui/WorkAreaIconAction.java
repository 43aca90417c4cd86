/*
 * Action with both text and an icon; performing it only calls WorkAreaWindow.showComingSoon for
 * the owning window, ignoring the event.
 */
package com.weltevia.ccu.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class WorkAreaIconAction extends AbstractAction {

   WorkAreaIconAction(WorkAreaWindow parent, String text, Icon icon) {
      super(text, icon);
      workAreaWindow = parent;
   }

   public final void actionPerformed(ActionEvent e) {
      WorkAreaWindow.showComingSoon(workAreaWindow);
   }

   private final WorkAreaWindow workAreaWindow;
}
