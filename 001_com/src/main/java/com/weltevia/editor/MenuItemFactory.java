package com.weltevia.editor;

import javax.swing.JMenuItem;

/**
 * Builds menu items without tool tips, registering a text provider for each
 * item's data with the menu bar's work area controller.
 */
class MenuItemFactory extends app.desktop.WindowMenu {

  MenuItemFactory(AppMenuBar menuBar) {
    this.menuBar = menuBar;
  }

  protected final JMenuItem createMenuItem(Object dataItem) {
    final JMenuItem newItem = super.createMenuItem(dataItem);
    // Clears the tool tip the base builder set; the menu text comes from the registered provider
    // instead.
    newItem.setToolTipText(null);
    menuBar.getWorkAreaController().getDocument().bindListener(newItem, new ActivateFrameTextProvider(this, dataItem));
    return newItem;
  }

  private final AppMenuBar menuBar;

}
