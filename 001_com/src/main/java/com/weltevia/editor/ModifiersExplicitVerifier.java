/*
 * Passes only while no explicit modifiers value is available at the item path. OoEntityMgr
 * attaches it to PROPERTY_CODE as an enablement requirement.
 */
package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

class ModifiersExplicitVerifier implements Verifiable {

    private final OoEntityMgr entityMgr;

    ModifiersExplicitVerifier(OoEntityMgr entityMgr) {
        this.entityMgr = entityMgr;
    }

    public final boolean verify(Element[] itemPath) {
        return !this.entityMgr.isExplicitValAvailable(ModifierQuery.modifiersProperty,
            itemPath);
    }

    public final String getDescription() {
        return "Modifiers are explicit.";
    }
}
