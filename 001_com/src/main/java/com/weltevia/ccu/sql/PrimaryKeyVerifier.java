/*
 * Passes a set of elements only when the attribute manager reports they are not part of a primary
 * key; the description names the condition that makes verify return false.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.Element;
import com.weltevia.ccu.util.Verifiable;

class PrimaryKeyVerifier implements Verifiable {
    private final SqlAttributeMgr attributeMgr;

    PrimaryKeyVerifier(SqlAttributeMgr attributeMgr) {
        this.attributeMgr = attributeMgr;
    }


    public final boolean verify(Element[] elements) {
        return !attributeMgr.partOfPk(elements);
    }


    public final String getDescription() {
        return "Attribute is part of primary key.";
    }
}
