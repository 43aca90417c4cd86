/*
 * Action listener that closes the given TableSpecDialog by calling dispose on every action it
 * receives.
 */
package I;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DisposeListener implements ActionListener
{
    private final TableSpecDialog dialog;
    
    DisposeListener(TableSpecDialog dialog)
    {
        this.dialog = dialog;
    }

    public final void actionPerformed(ActionEvent evt)
    {
        dialog.dispose();
    }
}
