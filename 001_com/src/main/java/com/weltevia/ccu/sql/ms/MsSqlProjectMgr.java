/*
 * Project manager that only adds getLang, returning UiUtils.msSql; everything else comes from
 * SqlProjectMgr.
 */
package com.weltevia.ccu.sql.ms;

import com.weltevia.editor.Project;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class MsSqlProjectMgr extends MsSqlProjectMgrStruct {
    private static final Logger logger = Logger.getLogger(com.weltevia.ccu.sql.ms.MsSqlProjectMgr.class);

    public MsSqlProjectMgr(Project obj) {
        super(obj);
    }

    public final String getLang() {
        return UiUtils.msSql;
    }
}
