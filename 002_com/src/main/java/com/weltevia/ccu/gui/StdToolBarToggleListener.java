package com.weltevia.ccu.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * View > Toolbars > Standard: shows or hides the standard tool bar as the item is checked.
 */
class StdToolBarToggleListener implements ActionListener {
  private final ViewMenu menu;

  StdToolBarToggleListener(ViewMenu menu) {
    this.menu = menu;
  }

  public final void actionPerformed(ActionEvent evt) {
    // Copies the selected state rather than flipping visibility, so bar and item can't drift
    // apart.
    ViewMenu.getStdToolBar(menu).setVisible(menu.getToolBarItem().isSelected());
  }
}
