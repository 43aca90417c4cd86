/*
 * Abstract base for EJB entity managers; it passes its entity straight to OoEntityMgr and adds
 * only two string constants.
 */
package com.weltevia.ccu.ejb;

import com.weltevia.ccu.Entity;
import com.weltevia.ccu.OoEntityMgr;

public abstract class EjbEntityMgrStruct extends OoEntityMgr {

    public static final String DATE_MODIFIED = "2/04/03 9:10p";
    public static final String REVISION = "77";

    public EjbEntityMgrStruct(Entity element) {
        super(element);
    }
}
