/*
 * Hides the history dialog after handing it the list's current selection, which must be a
 * JInternalFrame or null for the cast to succeed.
 */
package app.desktop;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JInternalFrame;

class HideAction extends AbstractAction {

    private final HistoryDialog dialog;

    HideAction(HistoryDialog caller, String string) {
        super(string);
        dialog = caller;
    }

    public final void actionPerformed(ActionEvent e) {
        HistoryDialog.assignFrame(dialog, (JInternalFrame) dialog.getList().getSelectedValue());
        dialog.hide();
    }
}
