/*
 * Field-enablement rule that holds only while the entity's code property has no explicit value.
 * TorqueEntityMgr attaches it to the column-set field.
 */
package com.weltevia.ccu.torque;

import com.weltevia.editor.Element;
import com.weltevia.editor.EntityMgr;
import com.weltevia.ccu.util.Verifiable;

class CodeExplicitVerifier implements Verifiable {
    private final TorqueEntityMgr entityMgr;

    /** Construct an instance bound to the specified <param>entityMgr</param>. */
    CodeExplicitVerifier(TorqueEntityMgr entityMgr) {
        this.entityMgr = entityMgr;
    }

    /** @inheritDoc */
    public final boolean verify(Element[] elementPath) {
        // The result is negated, so an explicit code value makes the field disabled.
        return !entityMgr.isExplicitValAvailable(EntityMgr.PROPERTY_CODE, elementPath);
    }

    /** @inheritDoc */
    public final String getDescription() {
        return "Code is explicit.";
    }
}
