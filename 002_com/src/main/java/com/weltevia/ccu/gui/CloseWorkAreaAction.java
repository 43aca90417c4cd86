package com.weltevia.ccu.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action that closes CCU's application window.
 */
class CloseWorkAreaAction extends AbstractAction {

  /**
   * Work area window for this action.
   *
   * @serial
   */
  private final WorkAreaWindow workAreaWindow;

  /**
   * This class's constructor.
   *
   * @param     window to set
   * @param name value of this action's {@code NAME} property
   */
  CloseWorkAreaAction(final WorkAreaWindow window, final String name) {
    // Only NAME is set; this action has no icon.
    super(name);

    this.workAreaWindow = window;
  }


  /**
   * Overrides {@code actionPerformed()} method declared by {@code
   * AbstractAction} class so as to plug in custom action-handling behavior.
   * This method closes CCU's application window.
   *
   * @param e {@code ActionEvent} object this method uses to plug in custom
   * action-handling behavior
   */
  public final void actionPerformed(final ActionEvent e) {
    // Closing is delegated to the same static call as CloseWorkAreaListener, so the menu item and
    // the window close button share one path.
    WorkAreaWindow.shutdown(workAreaWindow);
  }
}
