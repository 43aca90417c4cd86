package com.weltevia.ccu.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * View > Explorer: shows or hides the project tree (the explorer) of every open project window
 * as the item is checked.
 */
class ExplorerToggleListener implements ActionListener {
  private final ViewMenu menu;

  ExplorerToggleListener(ViewMenu menu) {
    this.menu = menu;
  }

  public final void actionPerformed(ActionEvent evt) {
    ProjectWindow[] projWins = menu.getMenuBar().getWindow().getProjectWindows();
    for (int i = 0; i < projWins.length; i++) {
      // Every window takes the item's current state, so all explorers match; with no windows
      // nothing happens.
      projWins[i].getTreePane().setVisible(menu.getExplorerItem().isSelected());
    }
  }
}
