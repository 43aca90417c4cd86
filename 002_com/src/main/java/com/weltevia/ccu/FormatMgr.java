package com.weltevia.ccu;

/**
 * Holds while the attribute's format is explicit.
 */
class FormatMgr implements Verifiable {
    private final AttributeMgr mgr;

    FormatMgr(AttributeMgr mgr) {
        this.mgr = mgr;
    }

    /**
     * The parameters are ignored; only the attribute manager's flag decides.
     */
    public final boolean verify(ExtrapolationParameters params) {
        return mgr.isExplicitFormat();
    }
}
