package com.weltevia.ccu;

/**
 * Holds while none of the values the attribute's code is made from (minimum, maximum, default
 * value, format, nullability, type) is explicit.
 */
class ExplicitCodeMgr implements Verifiable {
    private final AttributeMgr mgr;

    ExplicitCodeMgr(AttributeMgr mgr) {
        this.mgr = mgr;
    }

    /**
     * One explicit value is enough to make this false; the parameters are never consulted.
     */
    public final boolean verify(ExtrapolationParameters params) {
        return !mgr.isExplicitMin() && !mgr.isExplicitMax() && !mgr.isExplicitDefaultVal()
            && !mgr.isExplicitFormat() && !mgr.isExplicitNullable() && !mgr.isExplicitType();
    }
}
