/*
 * Action listener that calls refreshEnablements on the given TableSpecDialog for each action it
 * receives; the dialog is its only state.
 */
package I;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshEnablementsListener  implements ActionListener
{
    private final TableSpecDialog dialog;
    
    RefreshEnablementsListener(TableSpecDialog dialog)
    {
        this.dialog = dialog;
    }

    public final void actionPerformed(ActionEvent evt)
    {
        dialog.refreshEnablements();
    }
}
