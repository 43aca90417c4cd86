/*
 * Forwards a delete to the project window that is active when the action fires.
 */
package com.weltevia.ccu.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Removes the elements selected in the active project window.
 */
class DeleteAction extends AbstractAction {
  private final WorkAreaWindow window;

  DeleteAction(WorkAreaWindow window, String name, Icon icon) {
    super(name, icon);
    this.window = window;
  }

  public final void actionPerformed(ActionEvent evt) {
    // The window is looked up on each call, so the action follows window switches.
    window.getActiveProjectWindow().deleteElements();
  }
}
