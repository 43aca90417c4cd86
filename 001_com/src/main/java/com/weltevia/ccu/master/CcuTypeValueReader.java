/*
 * Extracts the value held inside a CcuType, which the type combo then displays.
 */
package com.weltevia.ccu.master;

import app.desktop.Converter;

import com.weltevia.editor.CcuType;

class CcuTypeValueReader extends Converter {
   CcuTypeValueReader(MasterAttributePanel masterAttributePanel) {
      attributePanel = masterAttributePanel;
   }

   public final Object convert(Object typeObject) {
      return ((CcuType)typeObject).getVal();
   }

   private final MasterAttributePanel attributePanel;
}
