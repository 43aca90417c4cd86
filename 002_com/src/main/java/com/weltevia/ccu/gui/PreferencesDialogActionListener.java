package com.weltevia.ccu.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Forwards action events to the preferences dialog controller. */
/*package*/class PreferencesDialogActionListener implements ActionListener {
  /** The preferences dialog controller. */
  private final PreferencesDialogController controller;

  /**
   * Constructs a new preferences dialog action listener.
   * 
   * @param controller The preferences dialog controller.
   */
  /*package*/PreferencesDialogActionListener(
      final PreferencesDialogController controller) {
    super();
    this.controller = controller;
  }

  // Implementation of ActionListener
  // ///////////////////////////////////////////////////////////////////////////////

  /* (non-Javadoc)
   * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
   */
  public final void actionPerformed(final ActionEvent e) {
    // Every action event is forwarded the same way, whatever its source or command.
    PreferencesDialogController.I(this.controller);
  }
}
