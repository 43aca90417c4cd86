package com.weltevia.ccu;

import com.weltevia.ccu.Verifiable;

//=========================================================================
//=== verifiable properties
//=========================================================================
/**
 * Description: holds while the code is not explicit and, for V managers,
 * the attribute is not part of the primary key
 */
class AttributeCodeVerifier implements Verifiable {
//=========================================================================
//= private schema
//=========================================================================
    private final AttributeMgr mgr;

//=========================================================================
//= constructors
//=========================================================================
    AttributeCodeVerifier (AttributeMgr mgr) {
        this.mgr = mgr;
    }

//=========================================================================
//= public and package methods
//=========================================================================
    public final boolean verify (ExtrapolationParameters params) {
        // The primary-key lookup runs only when the code is not explicit and the manager is a V,
        // since && and || short-circuit left to right.
        return !mgr.isExplicitCode() && (!(mgr instanceof EntityAccessor) || !mgr.partOfPk(params));
    }
}
