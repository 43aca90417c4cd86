/*
 * Holds the widgets shared by the master attribute panel: a type list, a kind radio group with
 * Standard and entity buttons, and a depth spinner. The kind group and the depth spinner are both
 * bound to the attribute type property. Subclasses reach the widgets through package getters and
 * do all layout.
 */
package com.weltevia.ccu.master;

import app.editors.RadioGroupEditor;
import app.editors.SliderEditor;

import com.weltevia.editor.AbstractAttributePanel;
import com.weltevia.editor.AttributeMgr;
import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiStrings;

import javax.swing.JRadioButton;

abstract class TypeSelectionPanelBase extends AbstractAttributePanel {
   protected TypeSelectionPanelBase(PropertyPanel propertyPanel) {
      super(propertyPanel);
   }

   final OptionsPanel getTypeList() {
      return typeList;
   }

   final RadioGroupEditor getKindPanel() {
      return kindPanel;
   }

   final JRadioButton getStandardButton() {
      return standardButton;
   }

   final JRadioButton getOtherButton() {
      return otherButton;
   }

   final SliderEditor getDepthSpinner() {
      return depthSpinner;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }

      // The cast only tests the type: any other class returns false, and null goes on to the
      // superclass equality.
      try {
         TypeSelectionPanelBase panel = (TypeSelectionPanelBase)obj;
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
      result = result * modulus + 0;
      result = result * modulus + 0;
      result = result * modulus + 0;
      // The net result is super.hashCode() times 29 to the fifth power, wrapping on overflow.
      result = result * modulus + 0;

      return result;
   }

   /**
    * These initializers run after the AbstractAttributePanel constructor returns, so the getters
    * give null while it runs. The cast means only a MasterAttributePanel can be built without a
    * ClassCastException.
    */
   private OptionsPanel typeList = new OptionsPanel((MasterAttributePanel)this);
   private RadioGroupEditor kindPanel = new TypeGuessProperty(this, AttributeMgr.PROPERTY_TYPE);
   private JRadioButton standardButton = new JRadioButton("Standard");
   private JRadioButton otherButton = new JRadioButton(UiStrings.ENTITY_LABEL);
   private SliderEditor depthSpinner = new GuessTypeProperty(this, AttributeMgr.PROPERTY_TYPE);
}
