/*
 * Field-enablement rule that holds only while the entity's column sets have no explicit value.
 * TorqueEntityMgr attaches it to the code field.
 */
package com.weltevia.ccu.torque;

import com.weltevia.editor.ColumnSetProvider;
import com.weltevia.editor.Element;
import com.weltevia.ccu.util.Verifiable;

class ColSetsExplicitVerifier implements Verifiable {
    private final TorqueEntityMgr entityMgr;

    /** Construct an instance bound to the specified <param>entityMgr</param>. */
    ColSetsExplicitVerifier(TorqueEntityMgr entityMgr) {
        this.entityMgr = entityMgr;
    }

    /** @inheritDoc */
    public final boolean verify(Element[] elementPath) {
        // The result is negated, so explicit column sets lock the code field.
        return !entityMgr.isExplicitValAvailable(ColumnSetProvider.COLUMN_SETS, elementPath);
    }

    /** @inheritDoc */
    public final String getDescription() {
        return "Col. Sets are explicit.";
    }
}
