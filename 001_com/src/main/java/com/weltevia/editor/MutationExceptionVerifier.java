/*
 * Verifiable check that passes only when the OO attribute manager holds no explicit mutation
 * exception value for the element path; getDescription describes the case where verify returns
 * false.
 */
package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

class MutationExceptionVerifier implements Verifiable {
    private final OoAttributeMgr attributeMgr;

    MutationExceptionVerifier(final OoAttributeMgr attributeMgr) {
        this.attributeMgr = attributeMgr;
    }

    public final boolean verify(final Element[] elementPath) {
        return !attributeMgr.isExplicitValAvailable(OoAttributeMgr.PROPERTY_MUTATION_EXCEPTION, elementPath);
    }

    public final String getDescription() {
        return "Mutation Exception is explicit.";
    }
}
