package com.weltevia.ccu.sql.oracle;

import com.weltevia.editor.Project;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

/**
 * Manages the code-writing logic to use to represent a <i>project</i> in
 * the language of Oracle SQL.
 *
 * @version  85
 */
public class OracleSqlProjectMgr extends OracleSqlProjectMgrStruct {
//}}}

//===========================================================================
//{{{ STATIC DECLARATIONS
    private static final Logger logger =
        Logger.getLogger(OracleSqlProjectMgr.class);
//}}}

//===========================================================================
//{{{ CONSTRUCTORS
    /**
     * @param  origin  The project to manage.
     */
    public OracleSqlProjectMgr(Project origin) {
        // Passes the project through; only the language key is specific to Oracle.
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
