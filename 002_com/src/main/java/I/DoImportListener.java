/*
 * Action listener that imports from a TableSpecDialog and then closes it, writing log entries
 * before and after when logging is on.
 */
package I;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.util.Log;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DoImportListener implements ActionListener
{
    private final TableSpecDialog dialog;
    
    DoImportListener(TableSpecDialog dialog)
    {
        this.dialog = dialog;
    }

    public final void actionPerformed(ActionEvent evt)
    {
        if (Log.isLogging())
        {
            Log.log(
                this,
                (byte) 1,
                "Preparing to import");
        }
        
        try
        {
            // refreshModel runs first so that doImport works from the values currently entered in
            // the dialog; if refreshModel throws, doImport is skipped.
            dialog.refreshModel();
            dialog.doImport();
        }
        catch (Exception e)
        {
            CcuUtils.showErrorMsg(dialog, e);
        }
        
        // This line runs after success and after any Exception has been shown, so the dialog
        // closes either way; an Error bypasses the catch and also skips it.
        dialog.dispose();
        
        if (Log.isLogging())
        {
            Log.log(
                this,
                (byte) 1,
                "Finished import");
        }
    }
}
