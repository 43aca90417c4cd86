/*
 * Checks that an attribute's guessed maximum suits its master-equivalent type.
 */
package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

import java.util.Date;

class MaxValueVerifier implements Verifiable {
    private final AttributeMgr attributeMgr;

    MaxValueVerifier(final AttributeMgr attributeMgr) {
        this.attributeMgr = attributeMgr;
    }

    /**
     * A missing type fails and a null max passes. For type "Date" the max must be a Date, and for
     * any other type a Number; for example, a Long 10 passes for a numeric type but the string
     * "10" fails.
     */
    public final boolean verify(final Element[] array) {
        final CcuType masterEquivalentType = this.attributeMgr.getMasterEquivalentType(array);
        if (masterEquivalentType == null) {
            return false;
        }
        final Object guessMax = this.attributeMgr.guessMax(array);
        return guessMax == null || (masterEquivalentType.getVal().equals("Date") ? (guessMax instanceof Date) : (guessMax instanceof Number));
    }

    public final String getDescription() {
        return "Invalid max.";
    }
}
