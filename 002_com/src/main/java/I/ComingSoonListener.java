/*
 * Action listener that answers every action by showing the shared coming-soon message, with the
 * given TableSpecDialog as the message's parent.
 */
package I;

import com.weltevia.ccu.CcuUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ComingSoonListener  implements ActionListener
{
    private final TableSpecDialog dialog;
    
    ComingSoonListener(TableSpecDialog dialog)
    {
        this.dialog = dialog;
    }

    public final void actionPerformed(ActionEvent evt)
    {
        CcuUtils.showComingSoonMsg(dialog);
    }
}
