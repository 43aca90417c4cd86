package com.weltevia.ccu.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ComboBoxActionListener implements ActionListener {

  /**
   * Event handler for this object.
   */
  private final com.weltevia.util.ValueCommand handler;

  /**
   * Combo box for which this object provides listening.
   */
  private final ExtrapolatableComboBox comboBox;


  /**
   * This class's constructor.
   *
   * @param comboBox combo box to set
   * @param handler Handler to set
   */
  ComboBoxActionListener(final ExtrapolatableComboBox comboBox,
                         final com.weltevia.util.ValueCommand handler) {
    this.comboBox = comboBox;
    this.handler = handler;
  }


  /**
   * Implements {@code java.awt.event.ActionListener} so as to propagate user
   * selections to the combo box's property.
   *
   * @param e {@code ActionEvent} for which this listener is listening
   */
  public final void actionPerformed(final ActionEvent e) {
    // This assertion is checked only when assertions are enabled.
    assert !comboBox.getPropPanel().getPropertiesBox().getProjWin().isClosed();

    /*
     * Cannot run during text editing, nor if not listening for user input.
     */
    if (comboBox.getPropPanel().isListeningForUserInput() && !comboBox.isEditable()) {
      /*
       * Perform the action.
       */
      try {
        handler.execute(e);
      }
      catch (Exception ex) {
        // The failure is logged when logging is on and is always shown to the user.
        if (com.weltevia.ccu.util.Log.isLogging()) {
          com.weltevia.ccu.util.Log.log(this, ex);
        }
        com.weltevia.ccu.CcuUtils.showErrorMsg(comboBox.getPropPanel().getWorkAreaWin(), ex);
      }

      /*
       * Refresh requested properties and referencing components.
       */
      comboBox.getPropPanel().refresh(comboBox);
    }
  }
}
