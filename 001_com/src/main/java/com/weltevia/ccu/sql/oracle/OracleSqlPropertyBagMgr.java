package com.weltevia.ccu.sql.oracle;

import com.weltevia.editor.PropertyBag;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

/**
 * Manages the code-writing logic to use to represent a <i>property bag</i>
 * in the language of Oracle SQL.
 *
 * @version  85
 */
public class OracleSqlPropertyBagMgr extends OracleSqlPropertyBagMgrStruct {
//}}}

//===========================================================================
//{{{ STATIC DECLARATIONS
    private static final Logger logger =
        Logger.getLogger(OracleSqlPropertyBagMgr.class);
//}}}

//===========================================================================
//{{{ CONSTRUCTORS
    /**
     * @param  origin  The property bag to manage.
     */
    public OracleSqlPropertyBagMgr(PropertyBag origin) {
        // Passes the property bag through; only the language key is specific to Oracle.
        super(origin);
    }
//}}}

//===========================================================================
//{{{ METHODS
    public final String getLang() {
        // This key selects the Oracle managers through getMgr.
        return UiUtils.oracleSql;
    }
//}}}

}
