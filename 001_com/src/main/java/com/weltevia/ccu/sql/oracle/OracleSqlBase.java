package com.weltevia.ccu.sql.oracle;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.ccu.sql.CheckConstraintPanel2;

/**
 * Oracle-specific base class of {@link OracleSqlViewMgr}.
 */
 abstract class OracleSqlBase extends CheckConstraintPanel2 {
//}}}

//===========================================================================
//{{{ CONSTRUCTORS
    protected OracleSqlBase(PropertyPanel origin) {
        // Passes the origin panel through to CheckConstraintPanel2; it adds nothing else.
        super(origin);
    }
//}}}

}
