/*
 * Abstract Oracle layer over CheckConstraintPanel that adds no behaviour and only hands the origin
 * panel to the superclass constructor.
 */
package com.weltevia.ccu.sql.oracle;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.ccu.sql.CheckConstraintPanel;

/**
 * Oracle-specific base class of {@link OracleSqlTableMgr}.
 */
abstract class OracleSqlAbstractBase extends CheckConstraintPanel {
//}}}

//===========================================================================
//{{{ CONSTRUCTORS
    protected OracleSqlAbstractBase(PropertyPanel origin) {
        super(origin);
    }
//}}}

}
