/*
 * Oracle SQL panel that adds nothing to OracleSqlWorkAreaBase except a pass-through constructor.
 * Its getTitle returns UiUtils.oracleSql, the key the Oracle managers return as their language.
 */
package com.weltevia.ccu.sql.oracle;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

/**
 * Oracle SQL variant of {@link OracleSqlWorkAreaBase}.
 */

public class OracleSqlIndexMgr extends OracleSqlWorkAreaBase {
//}}}

//===========================================================================
//{{{ STATIC DECLARATIONS
    private static final Logger logger =
        Logger.getLogger(OracleSqlIndexMgr.class);
//}}}

//===========================================================================
//{{{ CONSTRUCTORS
    public OracleSqlIndexMgr(PropertyPanel origin) {
        super(origin);
    }
//}}}

//===========================================================================
//{{{ METHODS
    public final String getTitle() {
        return UiUtils.oracleSql;
    }
//}}}

}
