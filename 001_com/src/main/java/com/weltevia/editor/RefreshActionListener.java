package com.weltevia.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Refreshes the tool bar panel's current refresh target.
 */
class RefreshActionListener implements ActionListener {
  private final ToolBarPanel2 owner;

  RefreshActionListener(ToolBarPanel2 sc) {
    super();
    this.owner = sc;
  }

  public final void actionPerformed(ActionEvent event) {
    owner.getController().refresh();
  }
}
