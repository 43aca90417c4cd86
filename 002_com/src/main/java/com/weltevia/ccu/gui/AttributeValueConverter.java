/*
 * Converts a raw value to the kind the panel's master-equivalent type needs. Number and any array
 * type get a number, Date gets a date, and String takes only a positive whole number. A null type
 * or any other type gives null.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuType;
import com.weltevia.ccu.util.Log;
import com.weltevia.util.ValueCommand;

class AttributeValueConverter extends ValueCommand {
  private final AttributePanel panel;

  AttributeValueConverter(AttributePanel panel) {
    this.panel = panel;
  }

  public final Object execute(Object obj) {
    CcuType type = this.panel.getMasterEquivalentType();
    if (type == null) {
      return null;
    }

    if (type.getVal().equals("Number") || type.getArrayDepth() > 0) {
      return ValueCommand.TO_NUMBER.execute(obj);
    }if (type.getVal().equals("String")) {
      Number num = (Number)ValueCommand.TO_NUMBER.execute(obj);
      // Integer 5 passes. 0, negatives and a Double fail and are logged with level 2, then fall
      // through to the Date test, which a String type fails, so null is returned.
      if (num != null && num.doubleValue() > 0 && (num instanceof Byte || num instanceof Short || num instanceof Integer || num instanceof Long)) {
        return num;
      }if (Log.isLogging()) {
        Log.log(this, (byte) 2,
                "Invalid number: \'" + obj + '\'');
      }
    }

    if (type.getVal().equals("Date")) {
      return ValueCommand.TO_DATE.execute(obj);
    }else {
      return null;
    }
  }
}
