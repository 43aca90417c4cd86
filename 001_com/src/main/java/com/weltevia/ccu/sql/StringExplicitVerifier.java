/*
 * Check-constraint verifier for String-typed attributes only: it fails only when the
 * master-equivalent type is "String" and an explicit check-constraint value is available, so a
 * null or non-String type passes.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.CcuType;
import com.weltevia.editor.Element;
import com.weltevia.ccu.util.Verifiable;

class StringExplicitVerifier implements Verifiable {
    private final SqlAttributeMgr attributeMgr;

    StringExplicitVerifier(SqlAttributeMgr attributeMgr) {
        this.attributeMgr = attributeMgr;
    }

    public final boolean verify(Element[] elements) {
        CcuType type = attributeMgr.getMasterEquivalentType(elements);

        // Short-circuit order keeps getVal off a null type and skips the explicit-value lookup for
        // non-String types.
        return (type == null) || !type.getVal().equals("String")
                || !attributeMgr.isExplicitValAvailable(SqlAttributeMgr.PROPERTY_CHECK_CONSTRAINT,
                elements);
    }

    public final String getDescription() {
        return "Check constraint is explicit.";
    }
}
