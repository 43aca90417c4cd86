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
        // A key declared here wins even when its value is null; otherwise the work area's manager
        // for the same language answers, so parms must carry a work area.
        return getEntityMgrPreferences().containsKey(key)
            ? getEntityMgrPreferences().get(key)
            : parms.getWorkArea().getMgr(getLang()).getPreference(key, parms);
    }

    /** The project's entity whose name in this language is the given one, or null. */
    public final Entity getEntity(String name, ExtrapolationParameters parms) {
        // Entities are scanned in list order and the first match is returned; a null name throws
        // as soon as one entity exists.
        for (int i = 0; i < proj.getEntities().size(); i++) {
            Entity entity = (Entity) proj.getEntities().getElementAt(i);
            if (name.equals(entity.getMgr(getLang()).getName(parms))) return entity;
        }
        return null;
    }
}
