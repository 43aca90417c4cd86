/*
 * Supplies the default modifier bits for a modifiers list editor by asking the component manager
 * to guess them for the given elements, then boxing the int.
 */
package com.weltevia.ccu.java;

import app.editors.ListEditor;

import com.weltevia.editor.ConcreteProjectComponentMgr;
import com.weltevia.editor.Element;
import com.weltevia.editor.ElementProperty;

class GuessModifiersProperty extends ListEditor {
   GuessModifiersProperty(ModifierPanelBase modifierPanelBase, ElementProperty property) {
      super(property);
      panel = modifierPanelBase;
   }

   public final Object resolveValue(ConcreteProjectComponentMgr concreteProjectComponentMgr, Element[] elements) {
      // Any manager that is not a JavaEntityMgr is cast to JavaAttributeMgr, so only these two
      // manager kinds are expected.
      if (concreteProjectComponentMgr instanceof JavaEntityMgr) {
         return new Integer(((JavaEntityMgr)concreteProjectComponentMgr).guessModifiers(elements));
      } else {
         return new Integer(((JavaAttributeMgr)concreteProjectComponentMgr).guessModifiers(elements));
      }
   }

   private final ModifierPanelBase panel;
}
