package com.weltevia.ccu;

/**
 * Holds while the attribute's default value is explicit.
 */
class DefaultValMgr implements Verifiable {
    private final AttributeMgr mgr;

    DefaultValMgr(AttributeMgr mgr) {
        this.mgr = mgr;
    }

    /**
     * The parameters are ignored; only the attribute manager's flag decides.
     */
    public final boolean verify(ExtrapolationParameters params) {
        return mgr.isExplicitDefaultVal();
    }
}
