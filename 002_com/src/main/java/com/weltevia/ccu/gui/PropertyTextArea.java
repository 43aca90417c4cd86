/*
 * A text area bound to one property of the selected project element. refresh loads the property
 * through the value-to-text mapper. Document changes reach the update handler through a document
 * listener; by default that handler is a text property edit. Enabling here only toggles
 * editability and the foreground colour.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.Verifiable;
import com.weltevia.util.ValueCommand;

import java.awt.Color;

import javax.swing.JTextArea;

public class PropertyTextArea extends AbstractPropertyTextArea {

   public PropertyTextArea(PropertyPanel panel, String property) {
      // Uses a conditional property verifier built from the same panel and property name as the
      // enabled-state requirement.
      this(panel, new ConditionalPropertyVerifier(panel, property), property);
   }

   public PropertyTextArea(PropertyPanel panel, Verifiable verifiable, String property) {
      setPropPanel(panel);
      setRequiredForEnabledState(verifiable);
      setPropertyName(property);
      setUpdateHandler(new TextPropertyEdit(this));
   }

   public PropertyTextArea(PropertyPanel panel, Verifiable verifiable, ValueCommand updateHandler) {
      setPropPanel(panel);
      setRequiredForEnabledState(
         verifiable);
      setUpdateHandler(
         updateHandler);
   }

   public final void refresh() {
      try {
         // A null mapped value makes setText empty the area. A non-String value throws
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
      // Disabling leaves the component enabled but read-only and draws its text in the disabled
      // text colour.
      setEditable(flag);
      setForeground(flag ? ENABLED_FOREGROUND : getDisabledTextColor());
   }

   /*
      @see java.lang.Object#toString()
     */
   public final String toString() {
      return super.toString() + "(Property: " + getPropertyName() + ')';
   }

   /*
      Foreground colour used when the area is enabled.
     */
   private static final Color ENABLED_FOREGROUND =
      new JTextArea().getForeground();
}
