/*
 * Opens JDBC connections from the inherited connection settings and reports on the server behind
 * them. connect loads the driver class by name before asking DriverManager, turning a missing
 * driver into SQLException; both failure kinds are logged at error level and then thrown.
 * getServerInfo opens and closes its own connection, while getDatabaseVendor works on a caller's
 * connection and maps its product name to one of three UiUtils dialect keys that
 * JdbcDialectFactory accepts.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.UiUtils;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class JdbcConnector extends ConnectionSettings {
    private static final Logger logger = Logger.getLogger(JdbcConnector.class);

    public final Connection connect() throws SQLException {
        try {
            // Loading the class lets the driver register itself with DriverManager through its
            // static initializer.
            Class.forName(getDriver());
        } catch (ClassNotFoundException cnfe) {
            if (logger.isEnabledFor(Level.ERROR)) {
                logger.error("Driver not found", cnfe);
            }

            // Only the exception's text goes into the message; the ClassNotFoundException is not
            // attached as a cause.
            throw new SQLException("Driver not found: " + cnfe);
        }

        try {
            return DriverManager.getConnection(getUrl(), getUser(),
                    getPassword());
        } catch (SQLException sqle) {
            if (logger.isEnabledFor(Level.ERROR)) {
                logger.error("SQL Exception", sqle);
            }

            throw sqle;
        }
    }

    public final String getServerInfo() throws SQLException {
        Connection connection = connect();

        try {
            DatabaseMetaData metaData = connection.getMetaData();

            // Two lines joined by CRLF: product name and version after "Version: ", then driver
            // name and version after "Driver: ".
            return "Version: " + metaData.getDatabaseProductName() + " "
                    + metaData.getDatabaseProductVersion() + "\r\n" + "Driver: "
                    + metaData.getDriverName() + " "
                    + metaData.getDriverVersion();
        } finally {
            // Closing in finally releases the connection even when a metadata call throws.
            connection.close();
        }
    }

    public static final String getDatabaseVendor(Connection connection)
            throws SQLException {
        DatabaseMetaData metaData = connection.getMetaData();
        String dbName = metaData.getDatabaseProductName();

        // Substring tests run in order, so a name containing "Oracle" wins before the SQL Server
        // test; every other name maps to ansiSql.
        if (dbName.indexOf("Oracle") != -1) {
            return UiUtils.oracleSql;
        } else if (dbName.indexOf("Microsoft SQL Server") != -1) {
            return UiUtils.msSql;
        } else {
            return UiUtils.ansiSql;
        }
    }
}
