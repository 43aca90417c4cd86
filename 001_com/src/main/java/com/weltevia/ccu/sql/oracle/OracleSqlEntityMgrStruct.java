package com.weltevia.ccu.sql.oracle;

import com.weltevia.editor.Entity;
import com.weltevia.ccu.sql.SqlEntityMgr;

 /**
 * Holds the revision constants of {@link OracleSqlEntityMgr}.
 *
 * @version  85
 */
abstract class OracleSqlEntityMgrStruct extends SqlEntityMgr {
//}}}

//===========================================================================
//{{{ CONSTRUCTORS
    /**
     * @param  origin  The entity to manage.
     */
    protected OracleSqlEntityMgrStruct(Entity origin) {
        // Passes the entity through to SqlEntityMgr; this class only adds the revision constants.
        super(origin);
    }
//}}}

//===========================================================================
//{{{ DECLARATIONS
    public static final String DATE_MODIFIED="11/24/03 12:21a",
        REVISION="85";
//}}}

}
