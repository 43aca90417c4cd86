/*
 * Swing action that calls moveElements(true) on the project window active at click time; the name
 * and icon only label it.
 */
package com.weltevia.ccu.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class MoveElementsUpAction extends AbstractAction {
  private final WorkAreaWindow window;

  MoveElementsUpAction(WorkAreaWindow window, String name, Icon icon) {
    super(name, icon);
    this.window = window;
  }

  public final void actionPerformed(ActionEvent evt) {
    this.window.getActiveProjectWindow().moveElements(true);
  }
}
