/*
 * Lays out a JDBC connection form as a two-column grid of labelled driver, connection string, user
 * and password inputs, with a right-aligned row holding Test and Search buttons, and copies values
 * between those inputs and the inherited settings object. The constructor builds the grid, wires
 * the buttons and ends by loading the current settings into the widgets. saveSettings runs the
 * reverse copy and must be called before the settings are read, as the test listener does. The
 * driver and URL combos are editable lists seeded with preset values, so typed values are accepted
 * too.
 */
package com.weltevia.ccu.sql;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

public class ConnectionSettingsPanel extends ConnectionPanelBase {
    private static final Logger logger = Logger.getLogger(ConnectionSettingsPanel.class);
    /**
     * Preset choices for the editable driver combo; any other class name can still be typed.
     */
    private static final String[] drivers = {
            "com.ibm.db2j.jdbc.DB2jDriver",
            "com.microsoft.jdbc.sqlserver.SQLServerDriver",
            "com.mysql.jdbc.Driver",
            "com.pointbase.jdbc.jdbcUniversalDriver",
            "oracle.jdbc.driver.OracleDriver",
            "com.pointbase.jdbc.jdbcUniversalDriver",
            "sun.jdbc.odbc.JdbcOdbcDriver"
    };

    /**
     * Preset choices for the editable connection string combo.
     */
    private static final String[] connectionUrls = {
            "jdbc:db2j:CloudscapeDB;create=true",
            "jdbc:microsoft:sqlserver://sqlserver.example:1433",
            "jdbc:mysql://localhost/mysql",
            "jdbc:mysql://localhost/test",
            "jdbc:pointbase:server://localhost:9093/cajun",
            "jdbc:odbc:ccu",
            "jdbc:oracle:oci8:@localhost:1521:HCWDB",
            "jdbc:oracle:thin:@oracle.example:1521:SAMPLEDB"
    };

    public ConnectionSettingsPanel() {
        super(new GridBagLayout());

        GridBagLayout layout = (GridBagLayout) getLayout();
        // One constraints object is reused for every cell: each row resets gridx to 1 and bumps
        // gridy, labels stay at natural size in column 1, and the input in column 2 gets weightx
        // 1.0 and horizontal fill so it takes the extra width.
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;
        c.gridx = 1;
        c.gridy = 1;
        c.weightx = 0;
        c.fill = GridBagConstraints.NONE;
        JLabel l = new JLabel("Driver");
        l.setLabelFor(getDriverCombo());
        l.setDisplayedMnemonic(KeyEvent.VK_D);
        layout.setConstraints(l, c);
        add(l);
        c.gridx++;
        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        // Editable so values outside the preset list can be typed or selected; this must precede
        // loadSettings so a stored driver not in the list still appears as the selection.
        getDriverCombo().setEditable(true);
        getDriverCombo().setModel(new DefaultComboBoxModel(drivers));
        layout.setConstraints(getDriverCombo(), c);
        add(getDriverCombo());

        c.gridx = 1;
        c.gridy++;
        c.weightx = 0;
        c.fill = GridBagConstraints.NONE;
        l = new JLabel("Connection String");
        l.setLabelFor(getUrlCombo());
        l.setDisplayedMnemonic(KeyEvent.VK_C);
        layout.setConstraints(l, c);
        add(l);
        c.gridx++;
        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        getUrlCombo().setEditable(true);
        getUrlCombo().setModel(new DefaultComboBoxModel(connectionUrls));
        layout.setConstraints(getUrlCombo(), c);
        add(getUrlCombo());

        c.gridx = 1;
        c.gridy++;
        c.weightx = 0;
        c.fill = GridBagConstraints.NONE;
        l = new JLabel("User");
        l.setLabelFor(getUserField());
        l.setDisplayedMnemonic(KeyEvent.VK_U);
        layout.setConstraints(l, c);
        add(l);
        c.gridx++;
        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        layout.setConstraints(getUserField(), c);
        add(getUserField());

        c.gridx = 1;
        c.gridy++;
        c.weightx = 0;
        c.fill = GridBagConstraints.NONE;
        l = new JLabel("Password");
        l.setLabelFor(getPasswordField());
        l.setDisplayedMnemonic(KeyEvent.VK_O);
        layout.setConstraints(l, c);
        add(l);
        c.gridx++;
        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        layout.setConstraints(getPasswordField(), c);
        add(getPasswordField());


        // Final row: gridwidth 2 and an east anchor place the button panel across both columns,
        // aligned right.
        c.gridx = 1;
        c.gridy++;
        c.weightx = 0;
        c.fill = GridBagConstraints.NONE;
        c.gridwidth = 2;
        c.anchor = GridBagConstraints.EAST;
        getSearchButton().setMnemonic(KeyEvent.VK_E);
        getSearchButton().addActionListener(new ButtonActionListener(this));

        getTestButton().setMnemonic(KeyEvent.VK_S);
        getTestButton().addActionListener(new TestConnectionListener(this));


        // The nested panel keeps both buttons in a single grid cell; Test is added first, so it
        // sits left of Search.
        JPanel buttonPanel = new JPanel();
        buttonPanel.add(getTestButton());
        buttonPanel.add(getSearchButton());
        layout.setConstraints(buttonPanel, c);
        add(buttonPanel);

        // Runs last, after the combos have their models and are editable, so the stored values
        // become the visible selection and field text.
        loadSettings();
    }


    /**
     * Copies the widget values into the shared settings; the combos' selected items are cast to
     * String, which holds for the preset strings and for text typed into an editable combo. Call
     * it before anything reads getSettings, because nothing else keeps widgets and settings in
     * step.
     */
    public final void saveSettings() {
        getSettings().setDriver((String) getDriverCombo().getSelectedItem());
        getSettings().setUrl((String) getUrlCombo().getSelectedItem());
        getSettings().setUser(getUserField().getText());
        getSettings().setPassword(getPasswordField().getText());
    }


    /**
     * Reverse of saveSettings: pushes the settings' driver, URL, user and password into the
     * widgets, replacing whatever had been entered.
     */
    public final void loadSettings() {
        getDriverCombo().setSelectedItem(getSettings().getDriver());
        getUrlCombo().setSelectedItem(getSettings().getUrl());
        getUserField().setText(getSettings().getUser());
        getPasswordField().setText(getSettings().getPassword());
    }
}
