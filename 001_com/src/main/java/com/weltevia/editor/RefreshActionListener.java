/*
 * Keeps the panel given at construction and, on every action event, looks up that panel's
 * controller afresh and calls its refresh.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Refreshes the export scope panel's current refresh target.
 */
class RefreshActionListener implements ActionListener {
  private final ExportScopePanel owner;

  RefreshActionListener(ExportScopePanel sc) {
    super();
    this.owner = sc;
  }

  public final void actionPerformed(ActionEvent event) {
    owner.getController().refresh();
  }
}
