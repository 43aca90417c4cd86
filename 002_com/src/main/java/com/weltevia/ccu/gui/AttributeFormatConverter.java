package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuType;
import com.weltevia.ccu.util.Log;
import com.weltevia.util.ValueCommand;

import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

/**
 * Turns format text into the format of the attribute's master-equivalent type: a precision
 * (Integer) for Number, a Pattern for String, a SimpleDateFormat for Date. Text that does not
 * parse, and the format of any other type, is kept as it is.
 */
class AttributeFormatConverter extends ValueCommand {
  private final AttributePanel panel;

  AttributeFormatConverter(final AttributePanel panel) {
    this.panel = panel;
  }

  public final Object execute(final Object obj) {
    // Read outside the try, so a failure while finding the type is not caught here.
    final CcuType type = this.panel.getMasterEquivalentType();
    try {
      // Only Number, String and Date convert; a null type or any other name returns obj unchanged.
      if (type != null && type.getVal().equals("Number")) {
        return new Integer((String) obj);
      }
      if (type != null && type.getVal().equals("String")) {
        return Pattern.compile((String) obj);
      }
      if (type != null && type.getVal().equals("Date")) {
        return new SimpleDateFormat((String) obj);
      }
    }
    catch (RuntimeException e) {
      // Non-string input and unparsable text both end here, and obj is returned unconverted.
      if (Log.isLogging()) {
        Log.log(this, (byte) 2, "Invalid format: '" + obj + '\'');
      }
    }
    return obj;
  }
}
