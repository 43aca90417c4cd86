package com.weltevia.ccu.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Saves the active project to its file, asking for one when it has none yet.
 */
class SaveAction extends AbstractAction {
  private final WorkAreaWindow window;

  SaveAction(WorkAreaWindow window, String name, Icon icon) {
    super(name, icon);
    this.window = window;
  }

  public final void actionPerformed(ActionEvent evt) {
    // Only the active project window is saved; other open projects are left as they are.
    window.getActiveProjectWindow().save();
  }
}
