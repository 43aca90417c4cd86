/*
 * Label text depends on the attribute's master-equivalent type. An array type (depth above 0) or
 * the String type shows the max-length text. Anything else, including a null type, shows the plain
 * max text.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuType;

class MaxLengthLabel extends FixedEnabledLabel {

   MaxLengthLabel(AttributePanel parent, String text) {
      super(text);
      attributePanel = parent;
   }

   public final void refresh() {
      CcuType theType = attributePanel.getMasterEquivalentType();
      if (theType != null
         && (theType.getArrayDepth() > 0 || theType.getVal().equals("String"))) {
         setText(ProjectWindowPropertiesBoxBundle.MAX_LENGTH_STR);
      }
      else {
         setText(ProjectWindowPropertiesBoxBundle.MAX_STR);
      }
   }

   private final AttributePanel attributePanel;
}
