/*
 * Holds the shared widgets of a JDBC connection form (driver and URL combos, user and password
 * fields, search and test buttons) plus one JdbcConnector that subclasses copy those widgets to
 * and from. The getters return the same instances every time, so subclasses and listeners all act
 * on one settings object per panel. Equality and hashing rest only on the inherited behaviour, not
 * on widget contents or settings.
 */
package com.weltevia.ccu.sql;

import java.awt.LayoutManager;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

abstract class ConnectionPanelBase extends JPanel {
    private final JComboBox driverCombo = new JComboBox();
    private final JComboBox urlCombo = new JComboBox();
    private final JTextField userField = new JTextField();
    private final JPasswordField passwordField = new JPasswordField();
    private final JButton searchButton = new JButton("Search For Drivers...");
    private final JButton testButton = new JButton("Test...");
    /**
     * Created once per panel, with no setter here; saveSettings and loadSettings in subclasses
     * move values between it and the widgets.
     */
    private JdbcConnector settings = new JdbcConnector();


    protected ConnectionPanelBase(LayoutManager layoutManager) {
        super(layoutManager);
    }


    protected ConnectionPanelBase() {
    }

    public final JComboBox getDriverCombo() {
        return driverCombo;
    }

    public final JComboBox getUrlCombo() {
        return urlCombo;
    }

    public final JTextField getUserField() {
        return userField;
    }

    public final JPasswordField getPasswordField() {
        return passwordField;
    }

    public final JButton getSearchButton() {
        return searchButton;
    }

    public final JButton getTestButton() {
        return testButton;
    }

    public final JdbcConnector getSettings() {
        return settings;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        final ConnectionPanelBase other;
        // A failed cast rejects other types; a null argument passes the cast and is then rejected
        // by super.equals.
        try {
            other = (ConnectionPanelBase) o;
        } catch (ClassCastException e) {
            return false;
        }
        return super.equals(o);
    }

    public final int hashCode() {
        // Seven multiplications by 29 scale the inherited hash by 29 to the seventh power,
        // wrapping in int arithmetic, so objects equal under super.equals still get equal hashes.
        int result;
        result = super.hashCode();
        // the components and settings add nothing; only the inherited hash is scaled
        result = 29 * result;
        result = 29 * result;
        result = 29 * result;
        result = 29 * result;
        result = 29 * result;
        result = 29 * result;
        result = 29 * result;
        return result;
    }
}
