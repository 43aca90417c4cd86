package com.weltevia.ccu.sql.oracle;

import com.weltevia.editor.Project;
import com.weltevia.ccu.sql.SqlProjectMgr;

 /**
 * Holds the revision constants of {@link OracleSqlProjectMgr}.
 *
 * @version  85
 */
 abstract class OracleSqlProjectMgrStruct extends SqlProjectMgr {
//}}}

//===========================================================================
//{{{ CONSTRUCTORS
    /**
     * @param  origin  The project to manage.
     */
    protected OracleSqlProjectMgrStruct(Project origin) {
        // Passes the project through to SqlProjectMgr; this class only adds the revision
        // constants.
        super(origin);
    }
//}}}

//===========================================================================
//{{{ DECLARATIONS
    public static final String
        DATE_MODIFIED = "11/24/03 12:21a", REVISION = "85";
//}}}

}
