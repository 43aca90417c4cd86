package com.weltevia.ccu;

/**
 * Base of the per-language work area managers. Entity preferences not declared for the work
 * area come from the language's defaults.
 */
public abstract class WorkAreaMgr extends ContainerMgr {
    private final WorkArea workArea;

    public WorkAreaMgr(WorkArea workArea) {
        this.workArea = workArea;
    }

    public final Element getElement() { return workArea; }

    public final Object getPreference(String key, ExtrapolationParameters parms) {
        // The end of the lookup chain: a declared key wins even when null, otherwise the
        // language's default is used and nothing else is consulted.
        return getEntityMgrPreferences().containsKey(key)
            ? getEntityMgrPreferences().get(key)
            : EntityMgr.getDefaultPreferences(getLang()).get(key);
    }
}
