package com.weltevia.ccu.gui;

import com.weltevia.ccu.IZ;
import com.weltevia.util.S;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Document listener of a property text area: while its panel listens for user input, each change
 * runs the area's update handler and then refreshes the panel (all but the area itself).
 */
class BZ implements DocumentListener {

  private final PropertyTextArea propArea;

  private final S action;

  BZ(final PropertyTextArea propArea, final S action) {
    this.propArea = propArea;
    this.action = action;
  }

  public final void insertUpdate(final DocumentEvent e) {
    execute(e);
  }

  public final void removeUpdate(final DocumentEvent e) {
    execute(e);
  }

  public final void changedUpdate(final DocumentEvent e) {
    execute(e);
  }

  private void execute(final DocumentEvent e) {
    if (propArea.getPropPanel().isListeningForUserInput()) {
      try {
        action.execute(e);
      }
      catch (Exception x) {
        IZ.showErrorMsg(propArea.getPropPanel().getWorkAreaWin(), x);
      }
      propArea.getPropPanel().refresh(propArea);
    }
  }
}
