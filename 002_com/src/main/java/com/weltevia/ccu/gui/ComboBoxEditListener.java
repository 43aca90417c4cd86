package com.weltevia.ccu.gui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class ComboBoxEditListener implements DocumentListener {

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
  ComboBoxEditListener(final ExtrapolatableComboBox comboBox,
                       final com.weltevia.util.ValueCommand handler) {
    this.comboBox = comboBox;
    this.handler = handler;
  }


  /**
   * Implements required method for {@code DocumentListener} declared by
   * {@code javax.swing.event.DocumentListener} so as to propagate edits to
   * the editor to the combo box's property.
   *
   * @param e {@code DocumentEvent} for which this listener is listening
   */
  public final void insertUpdate(final DocumentEvent e) {
    // Inserts and removals both push the edited text to the property.
    applyEdit(e);
  }

  /**
   * Has no effect.
   *
   * @param e {@code DocumentEvent} for which this listener is listening
   */
  public final void changedUpdate(final DocumentEvent e) {
  }

  /**
   * Implements required method for {@code DocumentListener} declared by
   * {@code javax.swing.event.DocumentListener} so as to propagate edits to
   * the editor to the combo box's property.
   *
   * @param e {@code DocumentEvent} for which this listener is listening
   */
  public final void removeUpdate(final DocumentEvent e) {
    applyEdit(e);
  }

  /**
   * Applies user's changes to the editor to the current property.
   *
   * @param e {@code DocumentEvent} for which this listener is listening
   */
  private void applyEdit(final DocumentEvent e) {
    // Edits are applied only for editable boxes while the panel is listening. Non-editable
    // selections go through ComboBoxActionListener instead, so the two handlers never both run.
    if (comboBox.getPropPanel().isListeningForUserInput() && comboBox.isEditable()) {
      if (com.weltevia.ccu.util.Log.isLogging()) {
        com.weltevia.ccu.util.Log.log(this, (byte) 1,
                          "Reacting to editable combo box edit");
      }

      /*
       * Perform the action.
       */
      try {
        handler.execute(e);
      }
      catch (Exception exception) {
        // An exception from the handler is reported against the property panel and does not stop
        // the refresh.
        com.weltevia.ccu.CcuUtils.showErrorMsg(comboBox.getPropPanel(), exception);
      }

      /*
       * Refresh requested properties and referencing components.
       */
      comboBox.getPropPanel().refresh(comboBox);
    }
  }
}
