/*
 * Shows the coming-soon message over the property panel's work area window, fetched on each click
 * rather than at construction.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PropertyComingSoonListener implements ActionListener {
  private final PropertyPanel panel;

  PropertyComingSoonListener(PropertyPanel panel) {
    this.panel = panel;
  }

  public final void actionPerformed(ActionEvent evt) {
    CcuUtils.showComingSoonMsg(this.panel.getWorkAreaWin());
  }
}
