package com.weltevia.ccu;

/**
 * The older generation's work area: the element above the projects, with its own per-language
 * managers. Its name is the main window's title.
 */
public class WorkArea extends Element {
    private final String name;
    /** For naming new projects: the first is "Project 1". */
    private transient int nextProjectNumber = 1;

    public WorkArea(String name) {
        this.name = name;
    }

    /**
     * Retrieve the manager for the given language, constructing it on first use.
     */
    public final WorkAreaMgr getMgr(String lang) {
        // One manager per language id is created on first request and cached; later calls return
        // the same one, which must be a WorkAreaMgr.
        if (!getManagers().containsKey(lang)) {
            getManagers().put(lang, Element.constructMgr(this, lang));
        }
        return (WorkAreaMgr) getManagers().get(lang);
    }

    /**
     * Constructs the next project name from the project counter and advances the counter.
     */
    public final String nextProjectName() {
        // The counter is read, then advanced: the first call gives "Project 1", the next "Project
        // 2".
        return "Project " + nextProjectNumber++;
    }

    public final String toString() {
        return name;
    }
}
