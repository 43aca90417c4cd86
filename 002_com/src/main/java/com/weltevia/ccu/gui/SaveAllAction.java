package com.weltevia.ccu.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Saves every open project, each to its file, asking for one when a project has none yet.
 */
class SaveAllAction extends AbstractAction {
  private final WorkAreaWindow window;

  SaveAllAction(WorkAreaWindow window, String name) {
    super(name);
    this.window = window;
  }

  public final void actionPerformed(ActionEvent evt) {
    ProjectWindow[] projWins = window.getProjectWindows();
    // Saves in the order getProjectWindows gives; an empty array saves nothing, and if one save
    // throws, the later ones are skipped.
    for (int i = 0; i < projWins.length; i++) {
      projWins[i].save();
    }
  }
}
