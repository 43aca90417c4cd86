package com.weltevia.ccu;

import com.weltevia.ccu.Verifiable;

//=========================================================================
//=== verifiable properties
//=========================================================================
/**
 * Description: holds while max is explicit and the current max passes the manager's value check
 */
class AttributeMaxVerifier implements Verifiable {
//=========================================================================
//= private schema
//=========================================================================
    private final AttributeMgr mgr;

//=========================================================================
//= constructors
//=========================================================================
    AttributeMaxVerifier (AttributeMgr mgr) {
        this.mgr = mgr;
    }

//=========================================================================
//= public and package methods
//=========================================================================
    public final boolean verify (ExtrapolationParameters params) {
        // Both the flag and the value check are required; the value is fetched only when max is
        // explicit.
        return mgr.isExplicitMax() && mgr.isValueCompatible(mgr.getMax(params), params);
    }
}
