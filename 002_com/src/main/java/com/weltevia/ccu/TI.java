package com.weltevia.ccu;

/**
 * Holds while neither the manager's name nor its comment is explicit.
 */
class TI implements Verifiable {
    private final ProjectElementMgr mgr;

    TI(ProjectElementMgr mgr) {
        this.mgr = mgr;
    }

    /**
     * The parameters are ignored; one explicit value is enough to make this false.
     */
    public final boolean verify(ExtrapolationParameters params) {
        return !mgr.isExplicitName() && !mgr.isExplicitComment();
    }
}
