/*
 * Condition object for an attribute manager: verify is true only while nullability is marked
 * explicit on that manager, and the parameters are not consulted. Element.resetConditionalValues
 * resets the linked property once this returns false.
 */
package com.weltevia.ccu;

import com.weltevia.ccu.Verifiable;

//=========================================================================
//=== verifiable properties
//=========================================================================

class AttributeNullableVerifier implements Verifiable {
//=========================================================================
//= private schema
//=========================================================================
    private final AttributeMgr mgr;

//=========================================================================
//= constructors
//=========================================================================
    AttributeNullableVerifier (AttributeMgr mgr) {
        // Keeps the manager reference for later verify calls.
        this.mgr = mgr;
    }

//=========================================================================
//= public and package methods
//=========================================================================
    public final boolean verify (ExtrapolationParameters params) {
        return mgr.isExplicitNullable();
    }
}
