/*
 * Slider editor whose default value comes from the attribute manager's guessType for the given
 * elements; the manager passed in is always cast to AttributeMgr.
 */
package com.weltevia.ccu.master;

import app.editors.SliderEditor;

import com.weltevia.editor.AttributeMgr;
import com.weltevia.editor.ConcreteProjectComponentMgr;
import com.weltevia.editor.Element;
import com.weltevia.editor.ElementProperty;

class GuessTypeProperty extends SliderEditor {
   GuessTypeProperty(TypeSelectionPanelBase typeSelectionPanelBase, ElementProperty property) {
      super(property);
      panel = typeSelectionPanelBase;
   }

   public final Object resolveValue(ConcreteProjectComponentMgr concreteProjectComponentMgr, Element[] elements) {
      return ((AttributeMgr)concreteProjectComponentMgr).guessType(elements);
   }

   private final TypeSelectionPanelBase panel;
}
