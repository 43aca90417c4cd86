/*
 * Turns an attribute value into editable text. null stays null, a Pattern gives its regex source,
 * a SimpleDateFormat gives its format pattern, and any other value goes to the inherited TO_STRING
 * command.
 */
package com.weltevia.ccu.gui;

import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

/**

  <a name="purpose">
  <b><font color="#ffffff">Purpose</font></b>
  </a>

  <p>See {@link AttributePanel}.</p>

*/

class ValueToTextMapper extends com.weltevia.util.ValueCommand
{
  private final AttributePanel panel;

  ValueToTextMapper(AttributePanel pPanel)
  {
    panel = pPanel;
  }

  public final Object execute(Object pInput)
  {
    if (pInput == null)
    {
      return null;
    }
    else if (pInput instanceof Pattern)
    {
      return ((Pattern)pInput).pattern();
    }
    else if (pInput instanceof SimpleDateFormat)
    {
      // SimpleDateFormat does not override toString, so toPattern is what yields readable text
      // such as "yyyy-MM-dd".
      return ((SimpleDateFormat)pInput).toPattern();
    }
    else
    {
      return TO_STRING.execute(pInput);
    }
  }
}
