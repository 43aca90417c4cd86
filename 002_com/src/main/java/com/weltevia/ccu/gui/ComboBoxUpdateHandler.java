/*
 * Pushes a combo box's current choice into the selected element's property. An editable box
 * supplies its editor's raw text, and any other box supplies its selected item. Either value goes
 * through the box's selection-to-value mapper before setPropertyVal, and the write runs inside a
 * compound edit that the project opens for that element and property. The argument passed to
 * execute is ignored, and the method returns null.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.ProjectElement;
import com.weltevia.ccu.util.Log;
import com.weltevia.util.ValueCommand;

import javax.swing.JTextField;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.undo.CompoundEdit;

class ComboBoxUpdateHandler extends ValueCommand {

   ComboBoxUpdateHandler(ExtrapolatableComboBox comboBox) {
      this.comboBox = comboBox;
   }

   public final Object execute(Object selection) {
      ProjectElement selElt = comboBox.getPropPanel().getSelectedElement();
      if (Log.isLogging()) {
         Log.log(this, (byte) 0,
            "Executing default update handler for "
               + comboBox.getPropertyName()
               + " on " + selElt);
      }
      String modifiedText = null;
      // For editable boxes the value is the editor document's whole text, read from offset 0 to
      // its length, rather than getSelectedItem.
      if (comboBox.isEditable()) {
         JTextField editorField =
            (JTextField) comboBox.getEditor().getEditorComponent();
         Document doc = editorField.getDocument();
         try {
            modifiedText = doc.getText(0, doc.getLength());
         }
         catch (BadLocationException ble) {
            //never happen
            if (Log.isLogging()) {
               Log.log(this, ble);
            }
         }
      }
      CompoundEdit edit =
         comboBox
            .getPropPanel()
            .getPropertiesBox()
            .getProjWin()
            .getProj()
            .startEdit(selElt, comboBox.getPropertyName());
      if (Log.isLogging()) {
         Log.log(this, (byte) 1,
            "About to set " + comboBox.getPropertyName() + " for " + comboBox.getPropPanel().getSelectedElement());
      }
      try {
      comboBox
         .getPropPanel()
         .getSelectedElement()
         .getElementMgr(comboBox.getPropPanel().getLang())
            .setPropertyVal(
            comboBox.getPropertyName(),
            comboBox.getSelectionToValMapper().execute(
               comboBox.isEditable() ? modifiedText : comboBox.getSelectedItem()),
            comboBox.getPropPanel().newParams());
      }
      finally {
      // Ending the edit in finally closes it even if the mapper or setPropertyVal throws.
      edit.end();
      }
      return null;
   }

   /*
      Instance variables
     */
   private final ExtrapolatableComboBox comboBox;

}
