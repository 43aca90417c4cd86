/*
 * A combo box bound to one property of the selected project element. refresh reads the property,
 * maps it to a selection and picks the matching model entry. setUpdateHandler connects a handler
 * to both editor text changes and action events, and the default handler writes the box's value
 * back to the element. Errors during refresh are reported through the property panel rather than
 * thrown to the caller.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.ProjectElement;
import com.weltevia.ccu.util.Log;
import com.weltevia.ccu.Verifiable;
import com.weltevia.util.ValueCommand;

import javax.swing.JTextField;

public class ExtrapolatableComboBox
   extends  PropertyComboBox {

   /* ---------------------------------------
      CONSTRUCTOR / LIFECYCLE
      ---------------------------------------
     */

   public ExtrapolatableComboBox(PropertyPanel panel, String property) {
      // Uses a property verifier built from the same panel and property name as the enabled-state
      // requirement.
      this(panel, new PropertyVerifier(panel, property), property);
   }

   public ExtrapolatableComboBox(PropertyPanel panel, Verifiable verifiable, String property) {
      setPropPanel(panel);
      setRequiredForEnabledState(verifiable);
      setPropertyName(property);
      setUpdateHandler(new ComboBoxUpdateHandler(this));
   }

   /**
    * This form takes a ready update handler and sets no property name.
    */
   public ExtrapolatableComboBox(PropertyPanel panel, Verifiable verifiable, ValueCommand updateHandler) {
      setPropPanel(panel);
      setRequiredForEnabledState(verifiable);
      setUpdateHandler(updateHandler);
   }

   public final void refresh() {
      try {
         // Refresh is expected only while the project window is open; with assertions on, a closed
         // window fails here and is reported by the outer catch.
         assert !getPropPanel().getPropertiesBox().getProjWin().isClosed();
         ProjectElement selectedElement =
            getPropPanel().getSelectedElement();
         if (Log.isLogging()) {
            Log.log(this, (byte) 0,
               "Refreshing for " + selectedElement);
         }
         // The optional pre-refresh action runs before the property is read and before the model
         // is searched.
         if (getPreRefreshAction() != null) {
            getPreRefreshAction().execute();
         }
         Object selection =
            getValToSelectionMapper().execute(
               selectedElement.getElementMgr(getPropPanel().getLang()).getPropertyVal(
                  getPropertyName(),
                  getPropPanel().newParams()));
         // A null mapped value clears the selection, which is only expected for editable boxes.
         if (selection == null) {
            assert isEditable();
            setSelectedItem(null);
            return;
         }
         // Matching runs in three passes of decreasing strictness: identity, then equals, then
         // equal toString text. For example, Integer 5 against a model item "5" fails the first
         // two passes and matches on the third.
         for (int i = 0; i < getModel().getSize(); i++) {
            Object candidate = getModel().getElementAt(i);
            if (selection == candidate) {
               setSelectedIndex(i);
               return;
            }
         }
         for (int i = 0; i < getModel().getSize(); i++) {
            Object candidate = getModel().getElementAt(i);
            if (selection.equals(candidate)) {
               setSelectedIndex(i);
               return;
            }
         }
         for (int i = 0; i < getModel().getSize(); i++) {
            Object candidate = getModel().getElementAt(i);
            if (selection.toString().equals(candidate.toString())) {
               setSelectedIndex(i);
               return;
            }
         }
         // With no match, a non-editable box turns the assertion failure into a logged
         // RuntimeException that the outer catch reports. An editable box, or any box with
         // assertions off, takes the value directly as its item.
         try {
            assert isEditable();
         }
         catch (AssertionError ae) {
            if (Log.isLogging()) {
               Log.log(this, (byte) 3,
                  "Can't find " + selection + " in combo box model.");
            }
            throw new RuntimeException(ae);
         }
         setSelectedItem(selection);
      }
      catch (Exception e) {
         CcuUtils.showErrorMsg(getPropPanel(), e);
      }
   }

   public final void setUpdateHandler(ValueCommand updateHandler) {
      ((JTextField) getEditor().getEditorComponent()).getDocument().addDocumentListener(new ComboBoxEditListener(this, updateHandler));
      addActionListener(new ComboBoxActionListener(this, updateHandler));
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

   /*
      Helper to retrieve class object.
     */
   static final Class loadClass(String className) {
      try {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /*
    ---------------------------------------
     CONSTANTS
    ---------------------------------------
   */

/*
    Used to store the result of
    Class.forName("com.weltevia.ccu.gui.ExtrapolatableComboBox");
   */
   static Class classCache;

   /**
    * Evaluated once at class initialisation from the class's desired assertion status, filling
    * classCache first if it is unset.
    */
   static final boolean assertionsDisabled = !(classCache == null ? (classCache = ExtrapolatableComboBox.loadClass("com.weltevia.ccu.gui.ExtrapolatableComboBox")) : classCache).desiredAssertionStatus();

}
