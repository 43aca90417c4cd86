/*
 * EJB project manager: it reports the EJB language string, generates no project-level code, and
 * exposes one static table of default project preferences, filled once when the class loads.
 */
package com.weltevia.ccu.ejb;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.Project;

import java.util.Hashtable;
import java.util.Map;

public class EjbProjectMgr extends EjbProjectMgrStruct {

    // Project-level preference attributes -------------------------------------
    public static final Hashtable PREFERENCE_HASH;

    static {
        PREFERENCE_HASH = new Hashtable();
        PREFERENCE_HASH.put("Compile Command", "javac ");
    }

    public EjbProjectMgr(Project element) {
        super(element);
    }
    
    public final String getLang() {
        return CcuUtils.EJB_STR;
    }
    
    public final String getCode(ExtrapolationParameters externalVars) {
        // no code is generated at project level
        return null;
    }
    
    /**
     * Returns the same static Hashtable instance on every call rather than a copy.
     */
    public static final Map getDefaultPreferenceHash() {
        return PREFERENCE_HASH;
    }
}
