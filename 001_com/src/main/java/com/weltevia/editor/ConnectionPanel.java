/*
 * Base Swing panel for connection settings that holds a JDBC button, a WorkAreaController and a
 * SpecifyTablesDialog. Subclasses read and set these through package-level accessors, and both
 * references stay null until their setters are called.
 */
package com.weltevia.editor;

import com.weltevia.ccu.sql.SpecifyTablesDialog;

import javax.swing.JButton;
import javax.swing.JPanel;

abstract class ConnectionPanel extends JPanel {

    private final JButton jdbcButton = new JButton("JDBC...");

    private WorkAreaController controller;
    private SpecifyTablesDialog connection;

    final JButton getJdbcButton() {
        return jdbcButton;
    }

    final WorkAreaController getController() {
        return controller;
    }

    final void setController(final WorkAreaController controller) {
        this.controller = controller;
    }

    SpecifyTablesDialog getConnection() {
        return connection;
    }

    final void setConnection(final SpecifyTablesDialog connection) {
        this.connection = connection;
    }

    protected ConnectionPanel() {
        super();
    }

    /**
     * Any object that is not a ConnectionPanel fails the cast and yields false. Every other
     * object, null included, falls through to JPanel's inherited identity comparison.
     */
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        try {
            final ConnectionPanel that = (ConnectionPanel) obj;
        } catch (final ClassCastException e) {
            return false;
        }
        return super.equals(obj);
    }

    /**
     * Adding zero three times leaves super.hashCode() times 29 cubed (24389), with int overflow
     * wrapping.
     */
    public final int hashCode() {
        int result = super.hashCode();
        result = (result * 29) + 0;
        result = (result * 29) + 0;
        result = (result * 29) + 0;
        return result;
    }
}
