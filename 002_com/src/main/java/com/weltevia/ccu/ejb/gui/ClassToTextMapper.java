/*
 * Gives the display text for the superclass field: null or an empty string yields null, and a
 * Class yields its fully qualified name.
 */
package com.weltevia.ccu.ejb.gui;

import com.weltevia.util.ValueCommand;

/**
  <p>Maps a class value to its name for display.</p>
*/


class ClassToTextMapper extends ValueCommand
{
  private final EjbEntityPanel panel;

  ClassToTextMapper(EjbEntityPanel pPanel)
  {
    panel = pPanel;
  }

  public final Object execute(Object pInput)
  {
    if (pInput == null || pInput.equals(""))
    {
      return null;
    }

    try
    {
      return ((Class)pInput).getName();
    }
    catch (ClassCastException e)
    {
      // Any other value must be the entered String, which is returned as it is.
      return (String)pInput;
    }
  }
}
