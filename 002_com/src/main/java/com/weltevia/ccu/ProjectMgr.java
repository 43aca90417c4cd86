package com.weltevia.ccu;

/**
 * Base of the per-language project managers. Entity preferences not declared for the project
 * are looked up in the work area's manager.
 */
public abstract class ProjectMgr extends ContainerMgr {
    private final Project proj;

    public ProjectMgr(Project proj) {
        this.proj = proj;
    }

    public final Element getElement() { return proj; }

    public final Object getPreference(String key, ExtrapolationParameters parms) {
        return getEntityMgrPreferences().containsKey(key)
            ? getEntityMgrPreferences().get(key)
            : parms.getWorkArea().getMgr(getLang()).getPreference(key, parms);
    }
}
