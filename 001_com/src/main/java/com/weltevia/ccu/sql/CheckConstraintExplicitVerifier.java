/*
 * Verifier that passes only while the SQL attribute manager reports no explicit check-constraint
 * value for the given element path.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.Element;
import com.weltevia.ccu.util.Verifiable;

class CheckConstraintExplicitVerifier implements Verifiable {
    private final SqlAttributeMgr attributeMgr;

    CheckConstraintExplicitVerifier(SqlAttributeMgr attributeMgr) {
        this.attributeMgr = attributeMgr;
    }

    public final boolean verify(Element[] elements) {
        // Negated, so an explicitly set check constraint makes this check fail and an absent one
        // makes it pass.
        return !attributeMgr.isExplicitValAvailable(SqlAttributeMgr.PROPERTY_CHECK_CONSTRAINT,
                elements);
    }

    public final String getDescription() {
        return "Check constraint is explicit.";
    }
}
