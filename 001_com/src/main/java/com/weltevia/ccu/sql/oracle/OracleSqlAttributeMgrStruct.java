package com.weltevia.ccu.sql.oracle;

import com.weltevia.editor.Attribute;
import com.weltevia.ccu.sql.SqlAttributeMgr;

 /**
 * Holds the revision constants of {@link OracleSqlAttributeMgr}.
 *
 * @version  85
 */
abstract class OracleSqlAttributeMgrStruct extends SqlAttributeMgr {
//}}}

//===========================================================================
//{{{ CONSTRUCTORS
    /**
     * @param  origin  The attribute to manage.
     */
    protected OracleSqlAttributeMgrStruct(Attribute origin) {
        // Passes the attribute through to SqlAttributeMgr; this class only adds the revision
        // constants.
        super(origin);
    }
//}}}

//===========================================================================
//{{{ DECLARATIONS
    public static final String
	DATE_MODIFIED ="11/24/03 12:21a",   REVISION ="85";
//}}}

}
