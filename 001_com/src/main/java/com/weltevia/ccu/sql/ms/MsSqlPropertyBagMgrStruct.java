/*
 * Abstract link from SqlPropertyBagMgr to MsSqlPropertyBagMgr; passes the property bag up and
 * holds REVISION and DATE_MODIFIED constants.
 */
package com.weltevia.ccu.sql.ms;

import com.weltevia.editor.PropertyBag;
import com.weltevia.ccu.sql.SqlPropertyBagMgr;

abstract class MsSqlPropertyBagMgrStruct extends SqlPropertyBagMgr {
    protected MsSqlPropertyBagMgrStruct(PropertyBag obj) {
        super(obj);
    }

    public static final String REVISION = "85";
    public static final String DATE_MODIFIED = "11/24/03 12:21a";
}
