package com.weltevia.ccu.gui;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.Verifiable;

/**
  <p>Purpose: 
Delegates to the verifiable registered for a key on the selected element.</p>
**/


class ConditionalVerifier implements Verifiable
{
  private final PropertyPanel panel;
  private final String key;

  ConditionalVerifier(PropertyPanel pPanel, String pKey)
  {
    panel = pPanel;
    key = pKey;
  }

  public final boolean verify(ExtrapolationParameters pParams)
  {
    //
    // If no element is selected
    //
    if (panel.getSelectedElement() == null)
    {
      // Nothing selected passes verification.
      return true;
    }

    // Looks up the condition registered for the key in the panel's language.
    Verifiable v = (Verifiable)panel.getSelectedElement().getElementMgr(panel.getLang())
      .getConditionalValues().get(key);

    //
    // If no verifiable registered
    //
    if (v == null)
    {
      if(com.weltevia.ccu.util.Log.isLogging())
      {
        com.weltevia.ccu.util.Log.log
        (this,
         (byte) 2,
         "No verifiable for " + key);
      }

      // A missing condition passes, and is logged only when logging is on.
      return true;
    }

    return v.verify(pParams);
  }
}
