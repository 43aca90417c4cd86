/*
 * Abstract link from SqlEntityMgr to MsSqlEntityMgr; passes the entity up and holds REVISION and
 * DATE_MODIFIED constants.
 */
package com.weltevia.ccu.sql.ms;

import com.weltevia.editor.Entity;
import com.weltevia.ccu.sql.SqlEntityMgr;

abstract class MsSqlEntityMgrStruct extends SqlEntityMgr {
    protected MsSqlEntityMgrStruct(Entity obj) {
        super(obj);
    }

    public static final String REVISION = "85";
    public static final String DATE_MODIFIED = "11/24/03 12:21a";
}
