package com.weltevia.ccu.sql.oracle;

import com.weltevia.editor.PropertyBag;
import com.weltevia.ccu.sql.SqlPropertyBagMgr;

 /**
 * Holds the revision constants of {@link OracleSqlPropertyBagMgr}.
 *
 * @version  85
 */
 abstract class OracleSqlPropertyBagMgrStruct extends SqlPropertyBagMgr {
//}}}

//===========================================================================
//{{{ CONSTRUCTORS
    /**
     * @param  origin  The property bag to manage.
     */
    protected OracleSqlPropertyBagMgrStruct(PropertyBag origin) {
        // Passes the property bag through to SqlPropertyBagMgr; this class only adds the revision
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
