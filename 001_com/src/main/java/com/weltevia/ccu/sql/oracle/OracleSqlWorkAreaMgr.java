package com.weltevia.ccu.sql.oracle;

import com.weltevia.editor.WorkArea;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

/**
 * Manages the code-writing logic to use to represent a work area in the
 * language of Oracle SQL.
 */
public class OracleSqlWorkAreaMgr extends OracleSqlWorkAreaMgrStruct {
//}}}

//===========================================================================
//{{{ STATIC DECLARATIONS
    private static final Logger logger =
        Logger.getLogger(OracleSqlWorkAreaMgr.class);
//}}}

//===========================================================================
//{{{ CONSTRUCTORS
    /**
     * @param  origin  The work area to manage.
     */
    public OracleSqlWorkAreaMgr(WorkArea origin) {
        // Passes the work area through; only the language key is specific to Oracle.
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
