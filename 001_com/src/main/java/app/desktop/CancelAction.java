/*
 * Action that hides its HistoryDialog when fired, so a pending selectFrame call returns whatever
 * frame was assigned, normally null.
 */
package app.desktop;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class CancelAction extends AbstractAction {
   private final HistoryDialog dialog;

   CancelAction(HistoryDialog dialog, String name) {
      super(name);
      this.dialog = dialog;
   }

   public final void actionPerformed(ActionEvent e) {
      dialog.hide();
   }
}
