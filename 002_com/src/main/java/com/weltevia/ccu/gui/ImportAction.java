/*
 * Swing action that calls doImport on whichever project window is active at click time, not on one
 * fixed at construction.
 */
package com.weltevia.ccu.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class ImportAction extends AbstractAction {
  private final WorkAreaWindow window;

  ImportAction(WorkAreaWindow window, String name, Icon icon) {
    super(name, icon);
    this.window = window;
  }

  public final void actionPerformed(ActionEvent evt) {
    window.getActiveProjectWindow().doImport();
  }
}
