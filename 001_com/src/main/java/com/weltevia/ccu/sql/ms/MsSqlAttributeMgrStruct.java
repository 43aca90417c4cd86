/*
 * Abstract link from SqlAttributeMgr to MsSqlAttributeMgr; passes the attribute up and holds
 * REVISION and DATE_MODIFIED string constants.
 */
package com.weltevia.ccu.sql.ms;

import com.weltevia.editor.Attribute;
import com.weltevia.ccu.sql.SqlAttributeMgr;

abstract class MsSqlAttributeMgrStruct extends SqlAttributeMgr {
    protected MsSqlAttributeMgrStruct(Attribute obj) {
        super(obj);
    }

    public static final String REVISION = "85";
    public static final String DATE_MODIFIED = "11/24/03 12:21a";
}
