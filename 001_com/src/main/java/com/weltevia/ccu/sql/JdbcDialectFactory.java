/*
 * Static, lazily filled cache of one AttributeLoader per vendor key: the first request for the
 * Oracle or MS SQL key builds the matching reader, and later requests reuse that instance. Any
 * other key caches nothing and returns null.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.UiUtils;

import java.util.Hashtable;

import org.apache.log4j.Logger;

public class JdbcDialectFactory {
    private static final Logger logger = Logger.getLogger(JdbcDialectFactory.class);
    private static final Hashtable dialects = new Hashtable();

    private JdbcDialectFactory() {
    }

    public static final AttributeLoader getDialect(String vendor) {
        // Hashtable rejects null keys, so a null vendor throws NullPointerException here.
        if (!dialects.containsKey(vendor)) {
            if (vendor.equals(UiUtils.oracleSql)) {
                dialects.put(vendor,
                        new com.weltevia.ccu.sql.oracle.OracleSqlConstraintReader());
            } else if (vendor.equals(UiUtils.msSql)) {
                dialects.put(vendor,
                        new com.weltevia.ccu.sql.ms.MsSqlEntityDecorator());
            }
        }

        return (AttributeLoader) dialects.get(vendor);
    }
}
