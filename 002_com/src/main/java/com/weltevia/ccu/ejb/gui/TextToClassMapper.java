package com.weltevia.ccu.ejb.gui;

import com.weltevia.util.ValueCommand;

/**
  <p>Maps entered text to a loaded class, keeping the text if no such class exists.</p>
*/


class TextToClassMapper extends ValueCommand
{
  private final EjbEntityPanel panel;

  TextToClassMapper(EjbEntityPanel pPanel)
  {
    panel = pPanel;
  }

  public final Object execute(Object pInput)
  {
    // Blank input clears the value instead of looking up a class.
    if (pInput == null || pInput.equals(""))
    {
      return null;
    }

    try
    {
      // Only classes loadable here resolve to a Class.
      return Class.forName((String)pInput);
    }
    catch (ClassNotFoundException e)
    {
      // An unknown name stays as its text, so the entry is not lost.
      return pInput;
    }
  }
}
