/*
 * Condition that holds when the wrapped Torque entity manager's explicit-column-sets flag is true;
 * it ignores the conditions and reads the flag at each call.
 */
package com.weltevia.ccu.torque;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Verifiable;

class ExplicitColSetsVerifier implements Verifiable {

    private final TorqueEntityMgr entityMgr;

    ExplicitColSetsVerifier(TorqueEntityMgr entityMgr) {
        this.entityMgr = entityMgr;
    }

	public final boolean verify(ExtrapolationParameters conditions) {
        return entityMgr.isExplicitColSets();
    }
}
