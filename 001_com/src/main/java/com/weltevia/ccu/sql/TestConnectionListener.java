/*
 * Tests the panel's connection on button press: it copies the form into the settings first so the
 * test uses what is on screen, then shows the server info on success or an error dialog on
 * SQLException.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.UiUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;

import javax.swing.JOptionPane;

class TestConnectionListener implements ActionListener {
    private final ConnectionSettingsPanel panel;

    TestConnectionListener(ConnectionSettingsPanel panel) {
        this.panel = panel;
    }


    public final void actionPerformed(ActionEvent e) {
        panel.saveSettings();
        try {
            JOptionPane.showMessageDialog(panel, panel.getSettings().getServerInfo(), "Connection Successful", JOptionPane.INFORMATION_MESSAGE);
        } catch (SQLException e1) {
            UiUtils.showErrorWithMessage(panel, e1, "Failed to connect to DB");
        }
    }
}
