/*
 * Oracle SQL entity check-constraint panel that extends OracleSqlBase with only a pass-through
 * constructor. Its getTitle returns UiUtils.oracleSql, the key the Oracle managers use as their
 * language.
 */
package com.weltevia.ccu.sql.oracle;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

/**
 * Oracle SQL variant of {@link OracleSqlBase}.
 */
public class OracleSqlViewMgr extends OracleSqlBase {
//}}}

//===========================================================================
//{{{ STATIC DECLARATIONS
    private static final Logger logger =
        Logger.getLogger(OracleSqlViewMgr.class);
//}}}

//===========================================================================
//{{{ CONSTRUCTORS
    public OracleSqlViewMgr(PropertyPanel origin) {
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
