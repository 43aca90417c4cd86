/*
 * Verifier that passes only while PROPERTY_NULLABLE has no explicit value along the element path.
 */
package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

class NullabilityVerifier implements Verifiable {
    private final AttributeMgr attributeMgr;

    NullabilityVerifier(final AttributeMgr attributeMgr) {
        this.attributeMgr = attributeMgr;
    }

    /**
     * Any explicit nullability fails the check, reporting the description below.
     */
    public final boolean verify(final Element[] array) {
        return !this.attributeMgr.isExplicitValAvailable(AttributeMgr.PROPERTY_NULLABLE, array);
    }

    public final String getDescription() {
        return "Nullability is explicit.";
    }
}
