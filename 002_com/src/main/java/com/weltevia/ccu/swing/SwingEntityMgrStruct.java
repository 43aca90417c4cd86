/*
 * Abstract base that passes the entity up to EntityMgr and carries revision constants for
 * SwingEntityMgr.
 */
package com.weltevia.ccu.swing;

import com.weltevia.ccu.Entity;
import com.weltevia.ccu.EntityMgr;

public abstract class SwingEntityMgrStruct extends EntityMgr {

    public static final String DATE_MODIFIED = "2/04/03 9:10p";
    public static final String REVISION = "77";


    public SwingEntityMgrStruct(Entity pEntity) {super(pEntity);}
}
