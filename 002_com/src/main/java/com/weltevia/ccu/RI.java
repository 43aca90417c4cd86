package com.weltevia.ccu;

/**
 * Holds while the manager's comment is explicit.
 */
class RI implements Verifiable {
    private final ProjectElementMgr mgr;

    RI(ProjectElementMgr mgr) {
        this.mgr = mgr;
    }

    /**
     * The parameters are ignored; only the manager's flag decides.
     */
    public final boolean verify(ExtrapolationParameters params) {
        return mgr.isExplicitComment();
    }
}
