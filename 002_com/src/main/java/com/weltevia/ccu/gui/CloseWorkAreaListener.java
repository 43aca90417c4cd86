package com.weltevia.ccu.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Listener for events from CCU's application window.
 */
class CloseWorkAreaListener extends WindowAdapter {

  /**
   * Work area window for this listener.
   *
   * @serial
   */
  private final WorkAreaWindow workAreaWindow;

  /**
   * This class's constructor.
   *
   * @param window {@code WorkAreaWindow} object to which this listener
   * listens
   */
  CloseWorkAreaListener(final WorkAreaWindow window) {
    // Only windowClosing is overridden, so the other window events keep WindowAdapter's empty
    // handlers.
    super();

    this.workAreaWindow = window;
  }


  /**
   * Overrides {@code windowClosing()} method declared by {@code
   * WindowAdapter} class so as to plug in custom window-handling
   * behavior.  This listener delegates responsibility for closing CCU's
   * application window.
   *
   * @param e {@code WindowEvent} object this method uses to plug in
   * custom window-handling behavior
   */
  public final void windowClosing(final WindowEvent e) {
    WorkAreaWindow.shutdown(workAreaWindow);
  }
}
