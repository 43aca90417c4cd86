/*
 * Holds the statement map that MsSqlEntityDecorator fills. equals treats every two instances as
 * equal and hashCode always returns 0.
 */
package com.weltevia.ccu.sql.ms;

import java.util.Hashtable;

import com.weltevia.ccu.sql.AttributeLoader;

abstract class MsSqlStatementCache implements AttributeLoader {
    /**
     * MsSqlEntityDecorator stores a Connection here, mapped to a Hashtable from call text to
     * CallableStatement.
     */
    private final Hashtable statements = new Hashtable();

    public final Hashtable getStatements() {
        return statements;
    }

    public final boolean equals(Object objO) {
        if (this == objO) return true;
        try {
            // A null argument casts without error and then yields false; a non-cache object throws
            // ClassCastException, which also gives false.
            MsSqlStatementCache objTrgt = (MsSqlStatementCache) objO;
            return objO != null;
        } catch (ClassCastException ex) {
            return false;
        }
    }

    public final int hashCode() {
        int iHashCode = 0;
        // 29 * 0 + 0 is 0, so every instance has hash code 0.
        iHashCode = 29 * iHashCode
      + 0;
        return iHashCode;
    }
}
