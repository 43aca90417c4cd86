package com.weltevia.ccu;

import com.weltevia.ccu.Verifiable;

/**
 * Verifies that the project element manager is in the explicit code state.
 */
class ExplicitCodeVerifier implements Verifiable {
    /**
     * verify ignores its parameters and only reports the manager's current state.
     */
    private final ProjectElementMgr manager;

    ExplicitCodeVerifier(ProjectElementMgr arg) {
        manager = arg;
    }

    public final boolean verify(ExtrapolationParameters params) {
        return manager.isExplicitCode();
    }
}
