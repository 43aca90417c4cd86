/*
 * Verification passes only when the manager has an explicit minimum and that minimum, for the
 * given parameters, is a compatible value.
 */
package com.weltevia.ccu;

import com.weltevia.ccu.Verifiable;

class MinVerifier implements Verifiable {

    private final AttributeMgr mgr;

    MinVerifier(AttributeMgr mgr) { this.mgr = mgr; }

    public final boolean verify(ExtrapolationParameters extrapParams) {
        if (!mgr.isExplicitMin()) return false;
        return mgr.isValueCompatible(mgr.getMin(extrapParams), extrapParams);
    }

}
