/*
 * Selection listener that enables the dialog's OK action exactly when the list has a selected row.
 */
package app.desktop;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionEnabler implements ListSelectionListener {
   private final HistoryDialog dialog;

   SelectionEnabler(HistoryDialog dialog) {
      this.dialog = dialog;
   }

   public final void valueChanged(ListSelectionEvent e) {
      this.dialog.getOkAction().setEnabled(this.dialog.getList().getSelectedIndex() != -1);
   }
}
