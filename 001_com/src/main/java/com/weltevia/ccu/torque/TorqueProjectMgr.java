/*
 * Torque project manager that adds only the language key and a logger named after the class to
 * ProjectMgr.
 */
package com.weltevia.ccu.torque;

import com.weltevia.editor.Project;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

/**
 * TorqueProjectMgr.java
 */
public class TorqueProjectMgr extends TorqueProjectMgrStruct {
    /**
     * Caches this class for the logger category, resolved by name on first use; a missing class
     * becomes NoClassDefFoundError during class initialization.
     */
    static Class loadedClass;
    private static final Logger logger = Logger.getLogger(
            (loadedClass==null) ? (loadedClass = loadClass("com.weltevia.ccu.torque.TorqueProjectMgr")) :
            loadedClass
    );

    public TorqueProjectMgr(Project project) {
        super(project);
    }

    /** @inheritDoc */
    public final String getLang() {
        // This key is the language string that getMgr and getManager lookups use to select Torque
        // managers.
        return UiUtils.torque;
    }

    static final Class loadClass(String className) {
        try { return Class.forName(className); }
        catch (ClassNotFoundException e) { throw (NoClassDefFoundError) (new NoClassDefFoundError().initCause(e)); }
    }
}
