package com.weltevia.ccu.ejb;

import com.weltevia.editor.UiUtils;
import com.weltevia.editor.WorkArea;

import org.apache.log4j.Logger;

/**
 * Work-area manager for the EJB language; it adds only the language key to WorkAreaMgr.
 */
public class EjbWorkAreaMgr extends EjbWorkAreaMgrStruct {
    /* * * * * * * * * * * * * * * * * * C L A S S   F I E L D S * * * * * * * * * * * * * * * * * */

    private static final Logger logger = Logger.getLogger(EjbWorkAreaMgr.class);

    /* * * * * * * * * * * * * * * * * * C O N S T R U C T O R S * * * * * * * * * * * * * * * * */

    public EjbWorkAreaMgr(WorkArea middleTier) {
        super(middleTier);
    }

    /**
     * Final so the key stays UiUtils.ejb in every subclass.
     */
    public final String getLang() {
        return UiUtils.ejb;
    }
}
