/*
 * Condition object bound to one OoEntityMgr: verify reports true only while that manager's code is
 * not marked explicit, and it does not read the parameters.
 */
package com.weltevia.ccu;

import com.weltevia.ccu.util.Verifiable;

//=========================================================================
//=== verifiable properties
//=========================================================================

class OoEntityCodeFlagVerifier implements Verifiable {
//=========================================================================
//= private schema
//=========================================================================
    private final OoEntityMgr mgr;

//=========================================================================
//= constructors
//=========================================================================
    OoEntityCodeFlagVerifier (OoEntityMgr mgr) {
        // The manager reference is fixed here and consulted on every verify call.
        this.mgr = mgr;
    }

//=========================================================================
//= public and package methods
//=========================================================================
    public final boolean verify (ExtrapolationParameters params) {
        // Turns false as soon as the manager's explicit-code flag is set.
        return !mgr.isExplicitCode();
    }
}
