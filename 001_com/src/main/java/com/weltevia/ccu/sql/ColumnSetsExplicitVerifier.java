/*
 * Verifier that passes only while the SQL entity manager reports no explicit column-set value for
 * the element path.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.ColumnSetProvider;
import com.weltevia.editor.Element;
import com.weltevia.ccu.util.Verifiable;

class ColumnSetsExplicitVerifier implements Verifiable {
    private final SqlEntityMgr entityMgr;

    ColumnSetsExplicitVerifier(SqlEntityMgr entityMgr) {
        this.entityMgr = entityMgr;
    }

    public final boolean verify(Element[] elements) {
        // Negated: an explicit column-set value makes verify return false.
        return !entityMgr.isExplicitValAvailable(ColumnSetProvider.COLUMN_SETS,
                elements);
    }

    public final String getDescription() {
        return "Col. Sets are explicit.";
    }
}
