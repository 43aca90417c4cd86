/*
 * Builds a CcuType from the spinner's depth and the type combo's current selection, so changing
 * the depth keeps the chosen base type.
 */
package com.weltevia.ccu.master;

import app.desktop.Converter;

import com.weltevia.editor.CcuType;

class ArrayDepthTypeBuilder extends Converter {
   ArrayDepthTypeBuilder(MasterAttributePanel masterAttributePanel) {
      attributePanel = masterAttributePanel;
   }

   public final Object convert(Object obj) {
      return new CcuType(attributePanel.getMinMaxHandler().getSelectedItem(), ((Integer)obj).intValue());
   }

   private final MasterAttributePanel attributePanel;
}
