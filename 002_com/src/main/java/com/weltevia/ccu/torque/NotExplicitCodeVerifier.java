/*
 * Condition that holds when the wrapped Torque entity manager has no explicit code; it ignores the
 * conditions and rereads the flag on every call.
 */
package com.weltevia.ccu.torque;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Verifiable;

class NotExplicitCodeVerifier implements Verifiable {

    private final TorqueEntityMgr entityMgr;

    NotExplicitCodeVerifier(TorqueEntityMgr entityMgr) {
        this.entityMgr = entityMgr;
    }

	public final boolean verify(ExtrapolationParameters conditions) {
        return !(entityMgr.isExplicitCode());
    }
}
