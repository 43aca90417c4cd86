/*
 * Runs a connection test for a JdbcConnectionPanel when its action fires: the panel's entries are
 * pushed into its model, the connection spec is asked for connection info, and the result appears
 * in an information dialog, or in an error dialog if that call throws SQLException.
 */
package I;

import com.weltevia.ccu.CcuUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;

import javax.swing.JOptionPane;

class ConnectionTestListener implements ActionListener {

    private final JdbcConnectionPanel connectionPanel;

    ConnectionTestListener(final JdbcConnectionPanel connectionPanel) {
        this.connectionPanel = connectionPanel;
    }

    public final void actionPerformed(final ActionEvent e) {
        connectionPanel.refreshModel();
        try {
            JOptionPane.showMessageDialog(
                connectionPanel,
                connectionPanel.getConnectionSpec().getConnectionInfo(),
                "Connection Successful",
                JOptionPane.INFORMATION_MESSAGE);
        } catch (final SQLException e1) {
            CcuUtils.showErrorMsg(
                connectionPanel,
                e1,
                "Failed to connect to DB");
        }
    }
}
