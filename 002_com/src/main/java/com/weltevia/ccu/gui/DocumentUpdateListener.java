/*
 * Sends every document change (insert, remove and attribute change) to one ValueCommand, but only
 * while the owning property panel reports that it is listening for user input. Any exception from
 * the action is shown as an error message on the work area window.
 */
package com.weltevia.ccu.gui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
  <p>Purpose: 
Runs an action on document events and refreshes the property panel.</p>
**/


class DocumentUpdateListener implements DocumentListener
{
  private final PropertyTextControl propField;
  private final com.weltevia.util.ValueCommand action;

  DocumentUpdateListener(PropertyTextControl pPropertyTextField, com.weltevia.util.ValueCommand pAction)
  {
    propField = pPropertyTextField;
    action = pAction;
  }

  public final void insertUpdate(DocumentEvent e)
  {
    execute(e);
  }

  public final void removeUpdate(DocumentEvent e)
  {
    execute(e);
  }

  public final void changedUpdate(DocumentEvent e)
  {
    execute(e);
  }

  private void execute(DocumentEvent e)
  {
    if (propField.getPropPanel().isListeningForUserInput())
    {
      try
      {
        action.execute(e);
      }
      catch (Exception x)
      {
        com.weltevia.ccu.CcuUtils.showErrorMsg(propField.getPropPanel().getWorkAreaWin(), x);
      }

      // Sits outside the try, so the panel is refreshed for this field even when the action
      // failed.
      propField.getPropPanel().refresh(propField);
    }
  }
}
