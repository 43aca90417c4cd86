/*
 * Reads the array depth from a CcuType and boxes it as the depth spinner's number.
 */
package com.weltevia.ccu.master;

import app.desktop.Converter;

import com.weltevia.editor.CcuType;

class ArrayDepthReader extends Converter {
   ArrayDepthReader(MasterAttributePanel masterAttributePanel) {
      attributePanel = masterAttributePanel;
   }

   public final Object convert(Object obj) {
      return new Integer(((CcuType)obj).getArrayDepth());
   }

   private final MasterAttributePanel attributePanel;
}
