/*
 * Abstract base for Java entity managers, which passes the given entity straight to OoEntityMgr
 * and carries two fixed string constants.
 */
package com.weltevia.ccu.java;

import com.weltevia.editor.Entity;
import com.weltevia.editor.OoEntityMgr;

public abstract class JavaEntityMgrStruct extends OoEntityMgr {

    public static final String DATE_MODIFIED = "11/24/03 12:21a";
    public static final String REVISION = "85";

    protected JavaEntityMgrStruct(Entity pEntity) {
        super(pEntity);
    }

}
