/*
 * Mutable holder for one table import's settings: connector, connection URL and credentials,
 * active and read-only flags, a column vector and a name. Every reference field starts null,
 * active starts true and readOnly false. equals and hashCode cover name, url, user, password and
 * the two flags; connector and columns take no part, so two specs differing only there compare
 * equal and hash alike.
 */
package com.weltevia.ccu.sql;

import java.util.Vector;

abstract class ImportSpec {
    private JdbcConnector connector;
    private String url = null;
    private String user = null;
    private String password;
    private boolean active = true;
    private boolean readOnly = false;
    private Vector columns = null;
    private String name = null;

    public final JdbcConnector getConnector() {
        return connector;
    }

    public final void setConnector(JdbcConnector connector) {
        this.connector = connector;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getUser() {
        return user;
    }

    public final void setUser(String user) {
        this.user = user;
    }

    public final boolean isActive() {
        return active;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final boolean isReadOnly() {
        return readOnly;
    }

    public final void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * Returns the held Vector itself, so a caller's changes to it show in this spec.
     */
    public final Vector getColumns() {
        return columns;
    }

    public final void setColumns(Vector columns) {
        this.columns = columns;
    }

    public final String getPassword() {
        return password;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final boolean equals(Object o) {
        if (this == o)
            return true;

        ImportSpec rhs;

        // A null o passes the cast; the o != null test below then makes equals return false.
        try {
            rhs = (ImportSpec) o;
        } catch (ClassCastException cce) {
            return false;
        }

        // Each string is compared null-safely: two nulls match, a null and a non-null never do.
        return (o != null)
                && ((name == null) ? rhs.name == null : name.equals(rhs.name))
                && ((url == null) ? rhs.url == null : url.equals(rhs.url))
                && ((user == null) ? rhs.user == null : user.equals(rhs.user))
                && (active == rhs.active) && (readOnly == rhs.readOnly)
                && ((password == null)
                ? rhs.password == null
                : password.equals(rhs.password));
    }

    /**
     * Mixes the same values equals compares, each step multiplying by 29; null strings add 0.
     * Example with all strings null and both flags false: 0, 0, 0, then 1237, 29 * 1237 + 1237 =
     * 37110, 29 * 37110 = 1076190, 29 * 1076190 = 31209510.
     */
    public final int hashCode() {
        int result = 0;
        result = 29 * result + 0; // add a hash term
        result = 29 * result
                + ((name == null) ? 0 : name.hashCode()); // add a hash term
        result = 29 * result
                + ((url == null) ? 0 : url.hashCode()); // add a hash term
        result = 29 * result
                + ((user == null) ? 0 : user.hashCode()); // add a hash term
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = 29 * result + new Boolean(active).hashCode(); // add a hash term
        result = 29 * result + new Boolean(readOnly).hashCode(); // add a hash term
        result = 29 * result + 0; // add a hash term
        result = 29 * result
                + ((password == null) ? 0 : password.hashCode()); // add a hash term

        return result;
    }
}
