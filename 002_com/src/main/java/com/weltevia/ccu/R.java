package com.weltevia.ccu;

/**
 * A conditional value appended to another: holds while the earlier one (if any) and the new one
 * both hold.
 */
class R implements Verifiable {
    private final ElementMgr mgr;
    private final Verifiable root;
    private final String conditionName;
    private final Verifiable newCondition;

    R(ElementMgr mgr, Verifiable root, String conditionName, Verifiable newCondition) {
        this.mgr = mgr;
        this.root = root;
        this.conditionName = conditionName;
        this.newCondition = newCondition;
    }

    public final boolean verify(ExtrapolationParameters params) {
        return (root == null || root.verify(params)) && newCondition.verify(params);
    }

    public final String toString() {
        return mgr.getLang() + '.' + conditionName + ": " + root + " and " + newCondition;
    }
}
