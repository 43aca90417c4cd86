/*
 * Abstract link from SqlProjectMgr to MsSqlProjectMgr; passes the project up and holds REVISION
 * and DATE_MODIFIED constants.
 */
package com.weltevia.ccu.sql.ms;

import com.weltevia.editor.Project;
import com.weltevia.ccu.sql.SqlProjectMgr;

abstract class MsSqlProjectMgrStruct extends SqlProjectMgr {
    protected MsSqlProjectMgrStruct(Project obj) {
        super(obj);
    }

    public static final String REVISION = "85";
    public static final String DATE_MODIFIED = "11/24/03 12:21a";
}
