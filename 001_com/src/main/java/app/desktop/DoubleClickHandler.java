/*
 * Mouse listener that runs the dialog's OK action on a double click, only while that action is
 * enabled, passing a null event.
 */
package app.desktop;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DoubleClickHandler extends MouseAdapter {
   private final HistoryDialog dialog;

   DoubleClickHandler(HistoryDialog dialog) {
      this.dialog = dialog;
   }

   public final void mouseClicked(MouseEvent e) {
      if( e.getClickCount() == 2 && this.dialog.getOkAction().isEnabled() ) {
         this.dialog.getOkAction().actionPerformed(null);
      }
   }
}
