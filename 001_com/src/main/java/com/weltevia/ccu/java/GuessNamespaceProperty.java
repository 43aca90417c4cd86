/*
 * Text-field editor whose default value is the namespace that JavaEntityMgr guesses for the given
 * elements; the manager passed in is always cast to JavaEntityMgr.
 */
package com.weltevia.ccu.java;

import app.editors.PropertyTextFieldEditor;

import com.weltevia.editor.ConcreteProjectComponentMgr;
import com.weltevia.editor.Element;
import com.weltevia.editor.ElementProperty;

class GuessNamespaceProperty extends PropertyTextFieldEditor {
   GuessNamespaceProperty(EntityEditorBase editor, ElementProperty property) {
      super(property);
      this.editor = editor;
   }

   public final Object resolveValue(ConcreteProjectComponentMgr concreteProjectComponentMgr, Element[] elements) {
      return ((JavaEntityMgr)concreteProjectComponentMgr).guessNamespace(elements);
   }

   private final EntityEditorBase editor;
}
