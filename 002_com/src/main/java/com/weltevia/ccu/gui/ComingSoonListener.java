/*
 * Shows the coming-soon message over the window that owns the help menu's menu bar, looked up on
 * each click.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ComingSoonListener implements ActionListener {
  private final HelpMenu owner;

  ComingSoonListener(HelpMenu owner) {
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent evt) {
    CcuUtils.showComingSoonMsg(owner.getMenuBar().getWindow());
  }
}
