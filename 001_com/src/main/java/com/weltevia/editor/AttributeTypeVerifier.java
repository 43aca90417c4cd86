/*
 * Verifiable check that passes only when the attribute manager holds no explicit type value for
 * the element path; getDescription gives the text for the failing case.
 */
package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

class AttributeTypeVerifier implements Verifiable {
    private final AttributeMgr attributeMgr;

    AttributeTypeVerifier(final AttributeMgr attributeMgr) {
        this.attributeMgr = attributeMgr;
    }

    public final boolean verify(final Element[] elementPath) {
        return !attributeMgr.isExplicitValAvailable(AttributeMgr.PROPERTY_TYPE, elementPath);
    }

    public final String getDescription() {
        return "Type is explicit.";
    }
}
