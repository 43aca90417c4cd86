/*
 * Import specification for one table, optionally tied to a JDBC connector, whose text form joins
 * its non-null name, URL and user with dots.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.UiUtils;

import java.sql.SQLException;

import org.apache.log4j.Logger;

public class TableInfo extends ImportSpec {
    private static final Logger logger = Logger.getLogger(TableInfo.class);

    public TableInfo() {
    }

    public TableInfo(JdbcConnector jdbcConnector) {
        setConnector(jdbcConnector);
    }

    /**
     * Connects through the connector and reports the database vendor; if connecting or the lookup
     * throws SQLException it falls back to UiUtils.ansiSql.
     */
    public final String getFullName() {
        try {
            return JdbcConnector.getDatabaseVendor(getConnector().connect());
        } catch (SQLException e) {
            return UiUtils.ansiSql;
        }
    }

    /**
     * Example: name "cat", URL null and user "T" give "cat.T"; with all three null the result is
     * empty.
     */
    public final String toString() {
        return (getName() != null ? getName() + '.' : "") + (getUrl() != null ? getUrl() + '.' : "") + (getUser() != null ? getUser() : "");
    }
}
