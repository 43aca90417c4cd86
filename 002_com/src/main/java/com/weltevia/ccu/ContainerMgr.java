package com.weltevia.ccu;

/**
 * Base of the managers of the elements that hold entities, projects and work areas: they keep
 * the entity and attribute preferences declared at their level.
 */
abstract class ContainerMgr extends ElementMgr {
    /**
     * Created with the manager and never replaced; attribute preferences come from the inherited
     * map instead.
     */
    private final PreferenceMap mEntityMgrPreferences = new PreferenceMap();

    public final PreferenceMap getEntityMgrPreferences() { return mEntityMgrPreferences; }

    /**
     * Without a manager class, the entity preferences are used.
     */
    public final Object getDeclaredPreference(String key) {
        return getDeclaredPreference(key, EntityMgr.class);
    }

    public final Object getDeclaredPreference(String key, Class mgrClass) {
        PreferenceMap prefs = preferencesOf(mgrClass);
        // A key declared with a null value returns null; only a key never set returns
        // UNDECLARED_PREFERENCE.
        return prefs.containsKey(key) ? prefs.get(key) : PreferenceMap.UNDECLARED_PREFERENCE;
    }

    public final void setPreference(String key, Object value) {
        setPreference(key, value, EntityMgr.class);
    }

    public final void setPreference(String key, Object value, Class mgrClass) {
        preferencesOf(mgrClass).put(key, value);
    }

    private PreferenceMap preferencesOf(Class mgrClass) {
        // The assert only runs with assertions enabled; otherwise any class except EntityMgr
        // selects the attribute preferences.
        assert mgrClass.equals(EntityMgr.class) || mgrClass.equals(AttributeMgr.class);
        return mgrClass.equals(EntityMgr.class) ? getEntityMgrPreferences() : getAttributeMgrPreferences();
    }
}
