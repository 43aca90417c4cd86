/*
 * Writes a check box's selected state to the selected element's property as a Boolean, inside a
 * compound edit that the project starts for that element and property.
 */
package com.weltevia.ccu.gui;

import com.weltevia.util.ValueCommand;

import javax.swing.undo.CompoundEdit;

class CheckBoxUpdateHandler extends ValueCommand {

   CheckBoxUpdateHandler(
      PropertyCheckBox checkBox,
      PropertyPanel panel,
      String propertyName) {
      this.checkBox = checkBox;
      this.panel = panel;
      this.propertyName = propertyName;
   }

   /**
    * The incoming value is ignored, the check box's current isSelected state is read instead, and
    * the method always returns null.
    */
   public final Object execute(Object currentVal) {
      CompoundEdit edit =
         checkBox.getPropPanel().getPropertiesBox().getProjWin().getProj().startEdit(
            checkBox.getPropPanel().getSelectedElement(),
            checkBox.getPropertyName());
      try {
         panel.getSelectedElement().getElementMgr(panel.getLang()).setPropertyVal(
            propertyName,
            new Boolean(checkBox.isSelected()),
            checkBox.getPropPanel().newParams());
      } finally {
         // Ending the edit in finally closes it even when setPropertyVal throws.
         edit.end();
      }
      return null;
   }

   private final PropertyCheckBox checkBox;
   private final PropertyPanel panel;
   private final String propertyName;
}
