/*
 * Turns text typed for an attribute into an object of the panel's master-equivalent type: String
 * text passes through, Boolean text becomes a Boolean, and any other type goes to the panel's
 * value converter.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuType;
import com.weltevia.util.ValueCommand;

class AttributeStringConverter extends ValueCommand {
  private final AttributePanel panel;

  AttributeStringConverter(AttributePanel panel) {
    this.panel = panel;
  }

  public final Object execute(Object obj) {
    String str = (String)obj;
    CcuType type = this.panel.getMasterEquivalentType();

    if (type.getVal().equals("String")) {
      return (str);
    }

    if (type.getVal().equals("Boolean")) {
      // Gives true only for "true" in any case; "yes" gives false.
      return new Boolean(str);
    }

    return AttributePanel.getValueConverter(this.panel).execute(obj);
  }

}
