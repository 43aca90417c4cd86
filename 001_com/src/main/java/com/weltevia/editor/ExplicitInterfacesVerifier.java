package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

/**
 * Passes only when the interfaces of an entity are not explicit.
 */
class ExplicitInterfacesVerifier implements Verifiable {

    private final OoEntityMgr manager;

    ExplicitInterfacesVerifier(OoEntityMgr manager) {
        this.manager = manager;
    }

    /**
     * Fails when an explicit interfaces value is available for the elements. The description text
     * names that failing case.
     */
    public final boolean verify(Element[] elems) {
        return !manager.isExplicitValAvailable(OoEntityMgr.PROPERTY_INTERFACES, elems);
    }

    public final String getDescription() {
        return "Interfaces are explicit.";
    }
}
