package com.weltevia.ccu.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Removes the elements selected in the active project window.
 */
class ND extends AbstractAction {
  private final WorkAreaWindow window;

  ND(WorkAreaWindow window, String name, Icon icon) {
    super(name, icon);
    this.window = window;
  }

  public final void actionPerformed(ActionEvent evt) {
    window.getActiveProjectWindow().deleteElements();
  }
}
