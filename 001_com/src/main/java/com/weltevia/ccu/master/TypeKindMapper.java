/*
 * Maps a CcuType to a kind-radio label: a value held as a String gives "Standard", and anything
 * else, such as an entity, gives the entity label.
 */
package com.weltevia.ccu.master;

import app.desktop.Converter;

import com.weltevia.editor.CcuType;
import com.weltevia.editor.UiStrings;

class TypeKindMapper extends Converter {
   TypeKindMapper(MasterAttributePanel masterAttributePanel) {
      attributePanel = masterAttributePanel;
   }

   public final Object convert(Object obj) {
      return ((CcuType)obj).getVal() instanceof String ? "Standard" : UiStrings.ENTITY_LABEL;
   }

   private final MasterAttributePanel attributePanel;
}
