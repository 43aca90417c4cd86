/*
 * A base form panel holding two list models, one for visible items and one for available items.
 * Subclasses fill both and read them back. Each model is created with the panel and never
 * replaced.
 */
package com.weltevia.ccu.preferences;

import app.desktop.MoveableListModel;
import app.form.FormPanel;
import app.form.Persistable;

abstract class DualModelPanel extends FormPanel {

   private final MoveableListModel visibleModel = new MoveableListModel();

   private final MoveableListModel availableModel =
      new MoveableListModel();

   protected DualModelPanel(Persistable model) {
      super(model);
   }

   final MoveableListModel getVisibleModel() {
      return visibleModel;
   }

   final MoveableListModel getAvailableModel() {
      return availableModel;
   }

   /**
    * Equality is decided only by the inherited form-panel rule, and the two list models play no
    * part. An argument of another type fails the cast and gives false.
    */
   public final boolean equals(Object o) {
      if (this == o) return true;

      DualModelPanel obj;
      try {
         obj = (DualModelPanel) o;
      } catch(ClassCastException ignore) {
         return false;
      }

      return super.equals(o);
   }

   /**
    * The zero terms leave the result depending only on the inherited hash, which keeps it
    * consistent with equals.
    */
   public final int hashCode() {
      int hash = super.hashCode();
      hash = 29 * hash + 0;
      hash = 29 * hash + 0;
      return hash;
   }
}
