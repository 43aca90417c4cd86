/*
 * Pops the owning listener's status-bar message when its menu item fires an action.
 */
package com.weltevia.ccu.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PopMessageListener implements ActionListener {

  private final StatusMessageListener owner;

  PopMessageListener(final StatusMessageListener owner) {
    this.owner = owner;
  }

  public final void actionPerformed(final ActionEvent evt) {
    StatusMessageListener.getStatusBar(owner).popMsg();
    // Removing itself after the pop means each registration pops at most once.
    StatusMessageListener.getMenuItem(owner).removeActionListener(this);
  }
}
