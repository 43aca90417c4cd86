/*
 * A single-line field bound to one property of the selected element. refresh loads the mapped
 * property text, document edits reach the update handler through a document listener, and the
 * default handler is a text property edit. Enabling switches editability along with both
 * foreground and background colours, all sampled from fresh components when the class loads.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.Verifiable;
import com.weltevia.util.ValueCommand;

import java.awt.Color;

import javax.swing.JTextArea;
import javax.swing.JTextField;

public class PropertyTextField extends AbstractPropertyTextField {

   public PropertyTextField(PropertyPanel panel, String property) {
      // Uses a conditional verifiable built from the same panel and property name as the
      // enabled-state requirement.
      this(panel, new ConditionalVerifiable(panel, property), property);
   }

   public PropertyTextField(PropertyPanel panel, Verifiable verifiable, String property) {
      setPropPanel(panel);
      setRequiredForEnabledState(verifiable);
      setPropertyName(property);
      setUpdateHandler(new TextPropertyEdit(this));
   }

   /**
    * This form takes a ready update handler and sets no property name.
    */
   public PropertyTextField(PropertyPanel panel, Verifiable verifiable, ValueCommand updateHandler) {
      setRequiredForEnabledState(
         verifiable);
      setPropPanel(panel);
      setUpdateHandler(
         updateHandler);
   }

   public final void refresh() {
      try {
         // A null mapped value makes setText empty the field; a non-String value throws
         // ClassCastException, which is caught and shown as an error.
         setText(
            (String) getValToTextMapper().execute(
               getPropPanel().getSelectedElement().getElementMgr(getPropPanel().getLang()).getPropertyVal(
                  getPropertyName(),
                  getPropPanel().newParams())));
      }
      catch (Exception e) {
         CcuUtils.showErrorMsg(getPropPanel(), e);
      }
   }

   public final void setUpdateHandler(ValueCommand handler) {
      getDocument().addDocumentListener(
         new DocumentUpdateListener(this, handler));
   }

   /*
      @param flag boolean
      */
   public final void setEnabled(boolean flag) {
      setEditable(flag);
      // The disabled look borrows both colours from a JTextArea rather than from a JTextField.
      setBackground(flag ? ENABLED_BACKGROUND : disabledBackground);
      setForeground(flag ? ENABLED_FOREGROUND : DISABLED_FOREGROUND);
   }

   /*
      @see java.lang.Object#toString()
     */
   public final String toString() {
      return super.toString() + "(Property: " + getPropertyName() + ')';
   }

   /*
       Used to get foreground & background colors for use
       when switching enabled states.
      */
   private static final Color ENABLED_FOREGROUND =
      new JTextField().getForeground();
   private static final Color ENABLED_BACKGROUND =
      new JTextField().getBackground();

   private static final Color DISABLED_FOREGROUND = new JTextArea().getDisabledTextColor();
   private static Color disabledBackground;

   static {
      // A throwaway disabled JTextArea supplies the disabled background; this block runs after the
      // static field initialisers above, in textual order.
      JTextArea disabledTextArea = new JTextArea();
      disabledTextArea.setEnabled(false);
      disabledBackground = disabledTextArea.getBackground();
   }
}
