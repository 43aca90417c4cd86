package com.weltevia.ccu;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

/**
 * The caches TypeMapper fills from the type database, shared by the whole program.
 */
abstract class TypeMapperStruct {
    /** The languages whose type names are loaded. */
    private static final Set loadedLangs = new HashSet();
    /** Per language, the details of each of its types. */
    private static final Map typeDetails = new Hashtable();
    /** Per language, its types and their mapping caches. */
    private static final Map langTypes = new Hashtable();
    /** Language id to class name prefix; null until loaded. */
    private static Map langMap;

    /**
     * These getters hand out the shared static collections themselves, so any change a caller
     * makes is seen program-wide.
     */
    static final Set getLoadedLangs() { return loadedLangs; }

    static final Map getTypeDetails() { return typeDetails; }

    static final Map getLangTypes() { return langTypes; }

    /**
     * Null until setLangMap has been called.
     */
    static Map getLangMap() { return langMap; }

    static final void setLangMap(Map newLangMap) { langMap = newLangMap; }
}
