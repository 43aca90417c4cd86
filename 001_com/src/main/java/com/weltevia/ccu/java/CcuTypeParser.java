/*
 * Turns typed type text into a CcuType. An empty string gives null. Otherwise the parsed name is
 * tried, in order, as a project entity, then a loadable class, then a primitive name, and each
 * keeps the parsed array depth. The entity lookup runs through the panel's handler to the manager
 * for the panel's title, scoped to the selected element's work area, so a selection must exist.
 */
package com.weltevia.ccu.java;

import app.desktop.Converter;

import com.weltevia.editor.CcuType;
import com.weltevia.editor.Element;
import com.weltevia.editor.Entity;

class CcuTypeParser extends Converter {
   CcuTypeParser(ModifiersPanel modifiersPanel) {
      this.modifiersPanel = modifiersPanel;
   }

   public final Object convert(Object obj) {
      // Empty input means no type at all, so null is returned instead of building a type from an
      // empty name.
      if (obj.equals("")) {
         return null;
      }

      CcuType type = CcuType.parseType((java.lang.String)obj);
      Entity entity = modifiersPanel.getHandler().getSelected().getProject().getMgr(
         modifiersPanel.getTitle()).getEntity(
         type.getVal().toString(),
         new Element[] { modifiersPanel.getHandler().getSelected().getWorkArea() });

      if (entity != null) {
         // An entity reference
         return new CcuType(entity, type.getArrayDepth());
      } else {
         // A standard type reference
         try {
            // Needs a fully qualified name such as java.lang.String; a bare name fails and falls
            // into the catch.
            Class standardClass = Class.forName((java.lang.String)type.getVal());

            return new CcuType(standardClass, type.getArrayDepth());
         } catch (ClassNotFoundException exc) {
            // Not a loadable class: map primitive names, otherwise keep the parsed type
            if (type.getVal().equals(boolean.class.getName())) {
               // Class.forName does not load primitives by name, so a parsed value of "int", for
               // example, lands in this catch and becomes int.class.
               return new CcuType(boolean.class, type.getArrayDepth());
            } else if (type.getVal().equals(char.class.getName())) {
               return new CcuType(char.class, type.getArrayDepth());
            } else if (type.getVal().equals(byte.class.getName())) {
               return new CcuType(byte.class, type.getArrayDepth());
            } else if (type.getVal().equals(short.class.getName())) {
               return new CcuType(short.class, type.getArrayDepth());
            } else if (type.getVal().equals(int.class.getName())) {
               return new CcuType(int.class, type.getArrayDepth());
            } else if (type.getVal().equals(long.class.getName())) {
               return new CcuType(long.class, type.getArrayDepth());
            } else if (type.getVal().equals(float.class.getName())) {
               return new CcuType(float.class, type.getArrayDepth());
            } else if (type.getVal().equals(double.class.getName())) {
               return new CcuType(double.class, type.getArrayDepth());
            } else {
               // A name that is not an entity, a class or a primitive comes back exactly as
               // parsed.
               return type;
            }
         }
      }
   }

   private final ModifiersPanel modifiersPanel;
}
