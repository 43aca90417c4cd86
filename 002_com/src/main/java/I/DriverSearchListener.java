/*
 * Action listener for the driver search button of JdbcConnectionPanel; each action shows the
 * coming-soon message with that panel as its parent.
 */
package I;

import com.weltevia.ccu.CcuUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DriverSearchListener  implements ActionListener
{
    private final JdbcConnectionPanel panel;
    
    DriverSearchListener(final JdbcConnectionPanel panel)
    {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent evt)
    {
        CcuUtils.showComingSoonMsg(panel);
    }
}
