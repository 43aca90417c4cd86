/*
 * Condition that holds when the wrapped Torque entity manager's explicit-column-sets flag is
 * false, the inverse of ExplicitColSetsVerifier, read fresh on each verify call.
 */
package com.weltevia.ccu.torque;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Verifiable;

class NotExplicitColSetsVerifier implements Verifiable {

    private final TorqueEntityMgr entityMgr;

    NotExplicitColSetsVerifier(TorqueEntityMgr entityMgr) {
        this.entityMgr = entityMgr;
    }

	public final boolean verify(ExtrapolationParameters conditions) {
        return !(entityMgr.isExplicitColSets());
    }
}
