/*
 * Verifier that passes only while no explicit modifiers value is available along the element path.
 */
package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

class ModifiersVerifier implements Verifiable {
    private final OoAttributeMgr attributeMgr;

    ModifiersVerifier(final OoAttributeMgr attributeMgr) {
        this.attributeMgr = attributeMgr;
    }

    /**
     * Fails once modifiers are explicit, reporting the description below.
     */
    public final boolean verify(final Element[] array) {
        return !this.attributeMgr.isExplicitValAvailable(ModifierQuery.modifiersProperty, array);
    }

    public final String getDescription() {
        return "Modifiers are explicit.";
    }
}
