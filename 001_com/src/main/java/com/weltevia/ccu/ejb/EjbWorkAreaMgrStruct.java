package com.weltevia.ccu.ejb;

import com.weltevia.editor.WorkArea;
import com.weltevia.editor.WorkAreaMgr;

/**
 * Abstract base carrying revision constants for the work-area manager.
 */
public abstract class EjbWorkAreaMgrStruct extends WorkAreaMgr {
    /* * * * * * * * * * * * * * * * * * C L A S S   F I E L D S * * * * * * * * * * * * * * * * * */

    public static final String DATE_MODIFIED = "11/24/03 12:21a";
    public static final String REVISION = "85";

    /* * * * * * * * * * * * * * * * * * C O N S T R U C T O R S * * * * * * * * * * * * * * * * */

    protected EjbWorkAreaMgrStruct(WorkArea middleTier) {
        super(middleTier);
    }
}
