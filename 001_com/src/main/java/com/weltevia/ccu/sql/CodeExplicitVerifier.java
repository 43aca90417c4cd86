/*
 * Verifier that passes only while the SQL entity manager reports no explicit code value for the
 * given element path.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.Element;
import com.weltevia.editor.EntityMgr;
import com.weltevia.ccu.util.Verifiable;

class CodeExplicitVerifier implements Verifiable {
    private final SqlEntityMgr entityMgr;

    CodeExplicitVerifier(SqlEntityMgr entityMgr) {
        this.entityMgr = entityMgr;
    }

    public final boolean verify(Element[] elements) {
        // Negated, so an explicitly set code fails the check.
        return !entityMgr.isExplicitValAvailable(EntityMgr.PROPERTY_CODE,
                elements);
    }

    public final String getDescription() {
        return "Code is explicit.";
    }
}
