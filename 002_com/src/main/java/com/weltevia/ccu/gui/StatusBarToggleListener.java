package com.weltevia.ccu.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * View > Toolbars > Status Bar: shows or hides the main window's status bar as the item is
 * checked.
 */
class StatusBarToggleListener implements ActionListener {
  private final ViewMenu menu;

  StatusBarToggleListener(ViewMenu menu) {
    this.menu = menu;
  }

  public final void actionPerformed(ActionEvent evt) {
    // Sets visibility from the item's state after the click, so the bar always ends up matching
    // the check mark.
    menu.getMenuBar().getWindow().getStatusBar().setVisible(menu.getStatusBarItem().isSelected());
  }
}
