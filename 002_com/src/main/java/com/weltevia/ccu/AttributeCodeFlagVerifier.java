/*
 * Condition object for one attribute manager: verify reports true only while the manager's code is
 * not marked explicit, and it ignores the extrapolation parameters. Element.resetConditionalValues
 * resets a conditional property when its verifier returns false.
 */
package com.weltevia.ccu;

import com.weltevia.ccu.Verifiable;

//=========================================================================
//=== verifiable properties
//=========================================================================

class AttributeCodeFlagVerifier implements Verifiable {
//=========================================================================
//= private schema
//=========================================================================
    private final AttributeMgr mgr;

//=========================================================================
//= constructors
//=========================================================================
    AttributeCodeFlagVerifier (AttributeMgr mgr) {
        // The manager is fixed at construction and read again on every verify call.
        this.mgr = mgr;
    }

//=========================================================================
//= public and package methods
//=========================================================================
    public final boolean verify (ExtrapolationParameters params) {
        return !mgr.isExplicitCode();
    }
}
