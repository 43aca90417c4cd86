/*
 * Verification rule for an attribute manager: verify passes only when no explicit minimum value is
 * available for the given context. getDescription returns the text for the case that makes verify
 * fail.
 */
package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

/**
 * Verifies that the attribute's minimum is not set explicitly.
 */

class MinExplicitVerifier implements Verifiable {
    private final AttributeMgr mgr;
    MinExplicitVerifier(AttributeMgr mgr) {
        this.mgr = mgr;
    }
    public final boolean verify(Element[] context) {
        return !mgr.isExplicitValAvailable(AttributeMgr.PROPERTY_MIN, context);
    }
    public final String getDescription() {
        return "Min is explicit.";
    }
}
