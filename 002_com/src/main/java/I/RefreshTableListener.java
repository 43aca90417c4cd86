/*
 * Action listener that calls refreshTableList on the given TableSpecDialog and shows any Exception
 * it throws in an error message parented to the dialog.
 */
package I;

import com.weltevia.ccu.CcuUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshTableListener implements ActionListener
{
    private final TableSpecDialog dialog;
    
    RefreshTableListener(TableSpecDialog dialog)
    {
        this.dialog = dialog;
    }

    public final void actionPerformed(ActionEvent evt)
    {
        try
        {
            dialog.refreshTableList();
        }
        catch (Exception e)
        {
            CcuUtils.showErrorMsg(dialog, e);
        }
    }
}
