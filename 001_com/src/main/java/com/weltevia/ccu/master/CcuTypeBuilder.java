/*
 * Builds a default CcuType when the kind radio changes: the entity label picks the project's first
 * entity, and any other label the string "String", both at the spinner's current depth.
 */
package com.weltevia.ccu.master;

import app.desktop.Converter;

import com.weltevia.editor.CcuType;
import com.weltevia.editor.UiStrings;

class CcuTypeBuilder extends Converter {
   CcuTypeBuilder(MasterAttributePanel masterAttributePanel) {
      attributePanel = masterAttributePanel;
   }

   public final Object convert(Object obj) {
      return new CcuType(obj.equals(UiStrings.ENTITY_LABEL) ? attributePanel.getProject().getEntities()[0] : "String", ((Integer)attributePanel.getDepthSpinner().getValue()).intValue());
   }

   private final MasterAttributePanel attributePanel;
}
