/*
 * Adapts AttributePanel.toDisplay to the ValueCommand interface: the incoming value is cast to
 * CcuType, and the panel's display form is returned.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuType;
import com.weltevia.util.ValueCommand;

class AttributeTypeMapper extends ValueCommand {
   AttributeTypeMapper(AttributePanel parent) {
      attributePanel = parent;
   }

   public final Object execute(Object theType) {
      return attributePanel.toDisplay((CcuType) theType);
   }

   private final AttributePanel attributePanel;
}
