/*
 * Each firing builds a fresh FindDialog on the stored main window and shows it; the name and icon
 * become the action's standard AbstractAction properties.
 */
package com.weltevia.ccu.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Opens the find dialog over the main window.
 */
class FindAction extends AbstractAction {
  private final WorkAreaWindow window;

  FindAction(WorkAreaWindow window, String name, Icon icon) {
    super(name, icon);
    this.window = window;
  }

  public final void actionPerformed(ActionEvent evt) {
    new FindDialog(window).show();
  }
}
