/*
 * Passes a set of elements only when the attribute manager finds no explicit check-constraint
 * value among them; the description names the condition that makes verify return false.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.Element;
import com.weltevia.ccu.util.Verifiable;

class CheckConstraintVerifier implements Verifiable {
    private final SqlAttributeMgr attributeMgr;

    CheckConstraintVerifier(SqlAttributeMgr attributeMgr) {
        this.attributeMgr = attributeMgr;
    }


    public final boolean verify(Element[] elements) {
        return !attributeMgr.isExplicitValAvailable(SqlAttributeMgr.PROPERTY_CHECK_CONSTRAINT, elements);
    }


    public final String getDescription() {
        return "Check constraint is explicit.";
    }
}
