package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

/**
 * Accepts a path only if its master equivalent type takes a format: a Date, Number or String
 * that is not an array.
 */
class FormattableTypeVerifier implements Verifiable {

    private final AttributeMgr attributeMgr;

    FormattableTypeVerifier(final AttributeMgr attributeMgr) {
        this.attributeMgr = attributeMgr;
    }

    /**
     * A null type fails, and so does any array depth above zero. The name match is exact and
     * case-sensitive, so "date" is rejected.
     */
    public final boolean verify(final Element[] elementPath) {
        final CcuType type = attributeMgr.getMasterEquivalentType(elementPath);
        return type != null && type.getArrayDepth() <= 0
                && (type.getVal().equals("Date") || type.getVal().equals("Number") || type.getVal().equals("String"));
    }

    public final String getDescription() {
        return "Type doesn't support format.";
    }
}
