package com.weltevia.ccu.sql;

/**
 * Empty shared base; the constructor is package-private, so subclasses must live in this package.
 */
abstract class SqlComponentBase {
    /** Creates new SqlComponentBase */
    SqlComponentBase() {
    }
}
