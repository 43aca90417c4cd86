/*
 * Label text depends on the attribute's master-equivalent type. An array type (depth above 0) or
 * the String type shows the min-length text. Anything else, including a null type, shows the plain
 * min text.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuType;

class MinLengthLabel extends FixedEnabledLabel {

   MinLengthLabel(AttributePanel parent, String text) {
      super(text);
      attributePanel = parent;
   }

   public final void refresh() {
      CcuType theType = attributePanel.getMasterEquivalentType();
      if (theType != null
         && (theType.getArrayDepth() > 0 || theType.getVal().equals("String"))) {
         setText(ProjectWindowPropertiesBoxBundle.MIN_LENGTH_STR);
      }
      else {
         setText(ProjectWindowPropertiesBoxBundle.MIN_STR);
      }
   }

   private final AttributePanel attributePanel;
}
