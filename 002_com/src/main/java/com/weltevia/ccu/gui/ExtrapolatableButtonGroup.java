/*
 * A button group bound to one property of the selected project element. refresh reads the property
 * value, maps it to text and selects the first button whose label equals that text. setEnabled
 * toggles each member button. Every button added gets an item listener built around this group.
 * The package-level getSelectedButton exposes whichever member is currently selected.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.Verifiable;
import com.weltevia.util.ValueCommand;

import java.util.Enumeration;

import javax.swing.AbstractButton;

public class ExtrapolatableButtonGroup
   extends  CI {

   /* ---------------------------------------
      CONSTRUCTOR / LIFECYCLE
     ---------------------------------------
   */

   public ExtrapolatableButtonGroup(PropertyPanel panel, String property) {
      // Delegates to the three-argument constructor with a verifier built from the same panel and
      // property name.
      this(panel, new Y(panel, property), property);
   }

   public ExtrapolatableButtonGroup(PropertyPanel panel, Verifiable verifiable, String property) {
      setPropPanel(panel);
      setRequiredForEnabledState(verifiable);
      setPropertyName(property);
      I(new II(this));
   }

   /**
    * This form takes a ready update handler instead of creating one, and sets no property name.
    */
   public ExtrapolatableButtonGroup(PropertyPanel panel, Verifiable verifiable, ValueCommand updateHandler) {
      I(updateHandler);
      setRequiredForEnabledState(verifiable);
      setPropPanel(panel);
   }

   /*
      @param flag boolean
      */
   public final void setEnabled(boolean flag) {
      Enumeration buttons = getElements();
      while (buttons.hasMoreElements()) {
         AbstractButton button = (AbstractButton) buttons.nextElement();
         button.setEnabled(flag);
      }
   }

   /*
      @see javax.swing.ButtonGroup#add(AbstractButton)
     */
   public final void add(AbstractButton button) {
      super.add(button);
      button.addItemListener(new ZI(this));
   }

   public void refresh() {
      // Any failure here, including a null selected element or a mapped value that is not a
      // String, is caught and shown as an error against the property panel.
      try {
         //get the value
         String buttonToPress = (String) getValToTextMapper().execute(
            getPropPanel().getSelectedElement().getElementMgr(getPropPanel().getLang()).getPropertyVal(
               getPropertyName(),
               getPropPanel().newParams()));
         //find button with this value
         Enumeration buttons = getElements();
         while (buttons.hasMoreElements()) {
            AbstractButton button = (AbstractButton) buttons.nextElement();
            // Matching is by exact, case-sensitive label text, and the first match wins. With no
            // match, including a null mapped text, the current selection is left as it was.
            if (button.getText().equals(buttonToPress)) {
               button.setSelected(true);
               break;
            }
         }
      }
      catch (Exception e) {
         CcuUtils.showErrorMsg(getPropPanel(), e);
      }
   }

   /*
      @see java.lang.Object#toString()
     */
   public final String toString() {
      return super.toString() + "(Property: " + getPropertyName() + ')';
   }

   /*
    ---------------------------------------
     INTERNAL HELPERS
    ---------------------------------------
   */

   private AbstractButton findSelectedButton() {
      Enumeration buttons = getElements();
      while (buttons.hasMoreElements()) {
         AbstractButton button = (AbstractButton) buttons.nextElement();
         if (button.isSelected()) {
            return button;
         }
      }
      // With no selected member the group's own selection is expected to be null too; this is only
      // checked when assertions are on.
      assert getSelection() == null;
      return null;
   }

   /*
      Helper to retrieve class object.
     */
   private static final Class loadClass(String className) {
      try {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /*
       Used to store the result of
       Class.forName("com.weltevia.ccu.gui.ExtrapolatableButtonGroup");
      */
   static Class classCache;

   /**
    * Evaluated once at class initialisation from the class's desired assertion status, storing the
    * Class object in classCache first if it is unset.
    */
   static final boolean assertionsDisabled = !(classCache == null ? (classCache = ExtrapolatableButtonGroup.loadClass("com.weltevia.ccu.gui.ExtrapolatableButtonGroup")) : classCache).desiredAssertionStatus();

   /**
    * Static accessor that lets other classes in the package reach the private findSelectedButton.
    */
   static final AbstractButton getSelectedButton(ExtrapolatableButtonGroup g) {
      return g.findSelectedButton();
   }

}
