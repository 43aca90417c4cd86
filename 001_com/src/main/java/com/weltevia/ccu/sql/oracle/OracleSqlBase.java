package com.weltevia.ccu.sql.oracle;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.ccu.sql.EntityCheckConstraintPanel;

/**
 * Oracle-specific base class of {@link OracleSqlViewMgr}.
 */
 abstract class OracleSqlBase extends EntityCheckConstraintPanel {
//}}}

//===========================================================================
//{{{ CONSTRUCTORS
    protected OracleSqlBase(PropertyPanel origin) {
        // Passes the origin panel through to EntityCheckConstraintPanel; it adds nothing else.
        super(origin);
    }
//}}}

}
