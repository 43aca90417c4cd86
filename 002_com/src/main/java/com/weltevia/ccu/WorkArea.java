package com.weltevia.ccu;

/**
 * The older generation's work area: the element above the projects, with its own per-language
 * managers.
 */
public class WorkArea extends Element {
    /**
     * Retrieve the manager for the given language, constructing it on first use.
     */
    public final WorkAreaMgr getMgr(String lang) {
        if (!getManagers().containsKey(lang)) {
            getManagers().put(lang, Element.constructMgr(this, lang));
        }
        return (WorkAreaMgr) getManagers().get(lang);
    }
}
