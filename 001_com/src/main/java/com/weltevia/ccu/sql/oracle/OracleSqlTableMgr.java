/*
 * Oracle SQL check-constraint panel that extends OracleSqlAbstractBase with only a pass-through
 * constructor. Its getTitle returns UiUtils.oracleSql, the key the Oracle managers use as their
 * language.
 */
package com.weltevia.ccu.sql.oracle;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

/**
 * Oracle SQL variant of {@link OracleSqlAbstractBase}.
 */
public class OracleSqlTableMgr extends OracleSqlAbstractBase {
//}}}

//===========================================================================
//{{{ STATIC DECLARATIONS
    private static final Logger logger =
        Logger.getLogger(OracleSqlTableMgr.class);
//}}}

//===========================================================================
//{{{ CONSTRUCTORS
    public OracleSqlTableMgr(PropertyPanel origin) {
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
