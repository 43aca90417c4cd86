/*
 * Arranges the connection form of AbstractConnectionPanel as a two-column grid and moves values
 * between that form and the ConnectionInfo. refreshModel copies the widgets into the spec, and
 * refreshView copies the spec into the widgets. The constructor calls refreshView last, once every
 * widget is in place, so the form opens showing the current spec. The spec reflects user edits
 * only after refreshModel has been called.
 */
package I;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A panel for connection details.
 */
public class JdbcConnectionPanel extends AbstractConnectionPanel
{
    /**
     * Preset driver class names offered in the driver combo box; the box is editable, so other
     * names can be typed in.
     */
    private static final String []DRIVER_NAMES = new String[] {
        "com.ibm.db2j.jdbc.DB2jDriver",
        "com.microsoft.jdbc.sqlserver.SQLServerDriver",
        "com.mysql.jdbc.Driver",
        "com.pointbase.jdbc.jdbcUniversalDriver",
        "oracle.jdbc.driver.OracleDriver",
        "com.pointbase.jdbc.jdbcUniversalDriver",
        "sun.jdbc.odbc.JdbcOdbcDriver",
    };
    /**
     * Preset JDBC URLs for the connection string combo box; they are listed on their own and are
     * not paired with DRIVER_NAMES by index.
     */
    private static final String []CONNECTION_STRINGS = new String[] {
        "jdbc:db2j:CloudscapeDB;create=true",
        "jdbc:microsoft:sqlserver://sqlserver-host.example:1433",
        "jdbc:mysql://localhost/mysql",
        "jdbc:mysql://localhost/test",
        "jdbc:pointbase:server://localhost:9093/cajun",
        "jdbc:odbc:ccu",
        "jdbc:oracle:oci8:@localhost:1521:HCWDB",
        "jdbc:oracle:thin:@oracle-host.example:1521:SAMPLEDB",        
    };
               
    public JdbcConnectionPanel()
    {
        // Handing a GridBagLayout to the superclass is what makes the cast on the next line valid.
        super(new GridBagLayout());

        final GridBagLayout gridbag = (GridBagLayout) getLayout();
        final GridBagConstraints constraints = new GridBagConstraints();
            
        // Labels go in column 1 with zero horizontal weight and no fill, and fields go in column 2
        // with weight 1 and horizontal fill, so all spare width goes to the fields. Each new row
        // resets gridx to 1 and increments gridy, which gives rows 1 to 4 for driver, connection
        // string, user and password.
        constraints.anchor = GridBagConstraints.WEST;
        constraints.gridx = 1;
        constraints.gridy = 1;
        constraints.weightx = 0;
        constraints.fill = GridBagConstraints.NONE;

        final JLabel driverNameLbl = new JLabel("Driver");

        // Because the label is tied to the driver box, Alt+D moves focus into that box.
        driverNameLbl.setLabelFor(getDriverNameField());
        driverNameLbl.setDisplayedMnemonic(KeyEvent.VK_D);

        gridbag.setConstraints(driverNameLbl, constraints);
        add(driverNameLbl);

        ++constraints.gridx;

        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        // An editable combo accepts values that are not among the presets.
        getDriverNameField().setEditable(true);
        getDriverNameField().setModel(new DefaultComboBoxModel(DRIVER_NAMES));

        gridbag.setConstraints(getDriverNameField(), constraints);
        add(getDriverNameField());

        constraints.gridx = 1;
        ++constraints.gridy;

        constraints.weightx = 0;
        constraints.fill = GridBagConstraints.NONE;

        final JLabel connectionStringLbl = new JLabel("Connection String");

        connectionStringLbl.setLabelFor(getConnectionStringField());
        connectionStringLbl.setDisplayedMnemonic(KeyEvent.VK_C);

        gridbag.setConstraints(connectionStringLbl, constraints);
        add(connectionStringLbl);

        ++constraints.gridx;

        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        getConnectionStringField().setEditable(true);
        getConnectionStringField().setModel(
            new DefaultComboBoxModel(CONNECTION_STRINGS));

        gridbag.setConstraints(getConnectionStringField(), constraints);
        add(getConnectionStringField());

        constraints.gridx = 1;
        ++constraints.gridy;

        constraints.weightx = 0;
        constraints.fill = GridBagConstraints.NONE;

        final JLabel userNameLbl = new JLabel("User");

        userNameLbl.setLabelFor(getUserNameField());
        userNameLbl.setDisplayedMnemonic(KeyEvent.VK_U);

        gridbag.setConstraints(userNameLbl, constraints);
        add(userNameLbl);

        ++constraints.gridx;

        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        gridbag.setConstraints(getUserNameField(), constraints);
        add(getUserNameField());

        constraints.gridx = 1;
        ++constraints.gridy;

        constraints.weightx = 0;
        constraints.fill = GridBagConstraints.NONE;

        final JLabel passwordNameLbl = new JLabel("Password");

        passwordNameLbl.setLabelFor(getPasswordField());
        passwordNameLbl.setDisplayedMnemonic(KeyEvent.VK_O);

        gridbag.setConstraints(passwordNameLbl, constraints);
        add(passwordNameLbl);

        ++constraints.gridx;

        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        gridbag.setConstraints(getPasswordField(), constraints);
        add(getPasswordField());

        constraints.gridx = 1;
        ++constraints.gridy;

        constraints.weightx = 0;
        constraints.fill = GridBagConstraints.NONE;

        // The button row spans both columns at gridy 5 and sits against the right edge.
        constraints.gridwidth = 2;
        constraints.anchor = GridBagConstraints.EAST;

        // Alt+E triggers the driver search and Alt+S triggers the connection test listener.
        getDriverSearchButton().setMnemonic(KeyEvent.VK_E);
        getDriverSearchButton().addActionListener(
            new DriverSearchListener(this));
        getTestButton().setMnemonic(KeyEvent.VK_S);
        getTestButton().addActionListener(
            new ConnectionTestListener(this));
        
        // A nested panel with its default layout keeps both buttons side by side in one grid cell,
        // Test first.
        final JPanel buttonPanel = new JPanel();

        buttonPanel.add(getTestButton());
        buttonPanel.add(getDriverSearchButton());

        gridbag.setConstraints(buttonPanel, constraints);
        add(buttonPanel);

        refreshView();
    }

    /**
     * Overwrites all four spec values with the current widget contents. The combo selections are
     * cast to String, so their models must hold only strings.
     */
    public final void refreshModel()
    {
        getConnectionSpec().setDriver(
            (String) getDriverNameField().getSelectedItem());
        getConnectionSpec().setUrl(
            (String) getConnectionStringField().getSelectedItem());
        getConnectionSpec().setUser(getUserNameField().getText());
        getConnectionSpec().setPassword(getPasswordField().getText());
    }
        
    /**
     * An editable JComboBox accepts a selected item that is not in its model, so a spec driver or
     * URL outside the presets is still shown.
     */
    public final void refreshView()
    {
        getDriverNameField().setSelectedItem(
            getConnectionSpec().getDriver());
        getConnectionStringField().setSelectedItem(
            getConnectionSpec().getUrl());
        getUserNameField().setText(getConnectionSpec().getUser());
        getPasswordField().setText(getConnectionSpec().getPassword());
    }
}
