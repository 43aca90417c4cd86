/*
 * Verifiable check that passes only when the attribute manager holds no explicit code value for
 * the element path; getDescription describes the failing case.
 */
package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

class CodeVerifier implements Verifiable {
    private final AttributeMgr attributeMgr;

    CodeVerifier(final AttributeMgr attributeMgr) {
        this.attributeMgr = attributeMgr;
    }

    public final boolean verify(final Element[] elementPath) {
        return !attributeMgr.isExplicitValAvailable(AttributeMgr.PROPERTY_CODE, elementPath);
    }

    public final String getDescription() {
        return "Code is explicit.";
    }
}
