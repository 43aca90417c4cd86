/*
 * Abstract link from SqlWorkAreaMgr to MsSqlWorkAreaMgr; passes the work area up and holds
 * REVISION and DATE_MODIFIED constants.
 */
package com.weltevia.ccu.sql.ms;

import com.weltevia.editor.WorkArea;
import com.weltevia.ccu.sql.SqlWorkAreaMgr;

abstract class MsSqlWorkAreaMgrStruct extends SqlWorkAreaMgr {
    protected MsSqlWorkAreaMgrStruct(WorkArea obj) {
        super(obj);
    }

    public static final String REVISION = "85";
    public static final String DATE_MODIFIED = "11/24/03 12:21a";
}
