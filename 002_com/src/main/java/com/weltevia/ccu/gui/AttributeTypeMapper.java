package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuType;
import com.weltevia.util.S;

class AttributeTypeMapper extends S {
   AttributeTypeMapper(AttributePanel parent) {
      attributePanel = parent;
   }

   public final Object execute(Object theType) {
      // The value must be a CcuType or the cast fails.
      return attributePanel.toDisplay((CcuType) theType);
   }

   private final AttributePanel attributePanel;
}
