/*
 * Condition object for one OoEntityMgr: verify holds only while the manager's superclass is marked
 * explicit, and the extrapolation parameters are not read.
 */
package com.weltevia.ccu;

import com.weltevia.ccu.util.Verifiable;

//=========================================================================
//=== verifiable properties
//=========================================================================

class OoEntitySuperclassVerifier implements Verifiable {
//=========================================================================
//= private schema
//=========================================================================
    private final OoEntityMgr mgr;

//=========================================================================
//= constructors
//=========================================================================
    OoEntitySuperclassVerifier (OoEntityMgr mgr) {
        // The manager is fixed here and read on every verify call.
        this.mgr = mgr;
    }

//=========================================================================
//= public and package methods
//=========================================================================
    public final boolean verify (ExtrapolationParameters params) {
        // Turns false when the manager's explicit-superclass flag is cleared.
        return mgr.isExplicitSuperclass();
    }
}
