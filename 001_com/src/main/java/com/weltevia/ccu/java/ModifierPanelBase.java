/*
 * Abstract Swing panel holding what a modifier editor shares with its subclass: the context field
 * panel, a check-box group selector, and a modifiers list editor that gets its default from
 * GuessModifiersProperty. The subclass constructor sets the context and the selector and lays out
 * both editors.
 */
package com.weltevia.ccu.java;

import app.editors.ListEditor;
import app.editors.PropertyCheckBoxGroupEditor;

import com.weltevia.editor.AbstractFieldPanel;
import com.weltevia.editor.OoEntityMgr;

import java.awt.LayoutManager;

import javax.swing.JPanel;

abstract class ModifierPanelBase extends JPanel {
   protected ModifierPanelBase(LayoutManager layoutmanager) {
      super(layoutmanager);
   }

   protected ModifierPanelBase() {
   }

   final AbstractFieldPanel getContext() {
      return context;
   }

   final void setContext(AbstractFieldPanel abstractfieldpanel) {
      context = abstractfieldpanel;
   }

   final ListEditor getModifierProperty() {
      return modifierProperty;
   }

   final PropertyCheckBoxGroupEditor getSelector() {
      return selector;
   }

   final void setSelector(PropertyCheckBoxGroupEditor propertycheckboxgroupeditor) {
      selector = propertycheckboxgroupeditor;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }

      // The cast only tests the type: any other class returns false, while null and matching
      // panels go on to the superclass equality.
      try {
         ModifierPanelBase e = (ModifierPanelBase)obj;
      } catch (ClassCastException exc) {
         return false;
      }

      return super.equals(obj);
   }

   public final int hashCode() {
      int modulus = 29;
      int result = super.hashCode();

      // The fields themselves add nothing to the hash
      result = result * modulus + 0;
      // With no field terms the result is super.hashCode() times 29 cubed, so 1 becomes 24389,
      // wrapping on int overflow.
      result = result * modulus;
      result = result * modulus + 0;

      return result;
   }

   private AbstractFieldPanel context;
   /**
    * A field initializer creates it, so it already exists when a subclass constructor body calls
    * getModifierProperty.
    */
   private final ListEditor modifierProperty = new GuessModifiersProperty(this, OoEntityMgr.modifiersProperty);
   private PropertyCheckBoxGroupEditor selector;
}
