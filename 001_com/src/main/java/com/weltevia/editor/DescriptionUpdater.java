/*
 * Whenever the table's row selection changes, puts into the model's text area the description of
 * the lead-selected row's property, read from the first property bag.
 */
package com.weltevia.editor;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class DescriptionUpdater
   implements ListSelectionListener
{
   private final PropertyTableModel model;

   DescriptionUpdater(PropertyTableModel model)
   {
      this.model = model;
   }

   public final void valueChanged(ListSelectionEvent event)
   {
      model.getTextArea().setText(model.getPropertyBags()[0]
         .getProperty(model.getRowModel().getSelectionModel()
            .getLeadSelectionIndex()).getDescription());
   }
}
