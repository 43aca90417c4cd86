/*
 * Stores the four JDBC connection values, each starting from a built-in default, behind plain
 * getters and setters, with value-based equality. equals and hashCode use the same four fields and
 * both treat null as an ordinary value, so two settings objects with matching strings behave as
 * the same key in hash-based collections.
 */
package com.weltevia.ccu.sql;

abstract class ConnectionSettings {
    private String driver = "oracle.jdbc.driver.OracleDriver";
    private String url = "jdbc:oracle:thin:@localhost:1521:HCWDB";
    private String user = "scott";
    private String password = "tiger";


    public final String getDriver() {
        return driver;
    }


    public final void setDriver(String driver) {
        this.driver = driver;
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


    public final String getPassword() {
        return password;
    }


    public final void setPassword(String password) {
        this.password = password;
    }


    public final boolean equals(Object o) {
        if (this == o) return true;
        final ConnectionSettings other;
        // A null argument survives the cast, so the o == null test below is what rejects it; other
        // types are rejected by the failed cast.
        try {
            other = (ConnectionSettings) o;
        } catch (ClassCastException e) {
            return false;
        }
        return !(o == null
                || (driver == null ? other.driver != null : !driver.equals(other.driver))
                || (url == null ? other.url != null : !url.equals(other.url))
                || (user == null ? other.user != null : !user.equals(other.user))
                || (password == null ? other.password != null : !password.equals(other.password)));
    }


    public final int hashCode() {
        // Folds the fields in declaration order with factor 29, a null field contributing 0; for
        // example with only driver set, hashing to h, the result is h times 29 cubed, that is h *
        // 24389, wrapping on overflow.
        int result;
        result = 0;
        result = 29 * result + (driver != null ? driver.hashCode() : 0);
        result = 29 * result + (url != null ? url.hashCode() : 0);
        result = 29 * result + (user != null ? user.hashCode() : 0);
        result = 29 * result + (password != null ? password.hashCode() : 0);
        return result;
    }
}
