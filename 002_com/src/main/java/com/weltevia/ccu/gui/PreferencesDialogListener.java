package com.weltevia.ccu.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Forwards action events to the preferences dialog controller. */
/*package*/class PreferencesDialogListener implements ActionListener {
  /** The preferences dialog controller. */
  private final PreferencesDialogController controller;

  /**
   * Constructs a new preferences dialog listener.
   * 
   * @param controller The preferences dialog controller.
   */
  /*package*/PreferencesDialogListener(
      final PreferencesDialogController controller) {
    this.controller = controller;
  }

  // ///////////////////////////////////////////////////////////////////////////
  // Implementation of ActionListener
  // ///////////////////////////////////////////////////////////////////////////

  public final void actionPerformed(final ActionEvent e) {
    // Every action event is forwarded the same way, whatever its source or command.
    PreferencesDialogController.I(this.controller);
  }
}
