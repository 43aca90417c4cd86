/*
 * Work-area manager that only adds getLang, returning UiUtils.msSql; everything else comes from
 * SqlWorkAreaMgr.
 */
package com.weltevia.ccu.sql.ms;

import com.weltevia.editor.UiUtils;
import com.weltevia.editor.WorkArea;

import org.apache.log4j.Logger;

public class MsSqlWorkAreaMgr extends MsSqlWorkAreaMgrStruct {
    private static final Logger logger = Logger.getLogger(com.weltevia.ccu.sql.ms.MsSqlWorkAreaMgr.class);

    public MsSqlWorkAreaMgr(WorkArea obj) {
        super(obj);
    }

    public final String getLang() {
        return UiUtils.msSql;
    }
}
