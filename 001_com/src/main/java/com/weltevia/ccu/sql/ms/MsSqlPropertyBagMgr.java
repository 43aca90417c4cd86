/*
 * Property-bag manager that only adds getLang, returning UiUtils.msSql; everything else comes from
 * SqlPropertyBagMgr.
 */
package com.weltevia.ccu.sql.ms;

import com.weltevia.editor.PropertyBag;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class MsSqlPropertyBagMgr extends MsSqlPropertyBagMgrStruct {
    private static final Logger logger = Logger.getLogger(com.weltevia.ccu.sql.ms.MsSqlPropertyBagMgr.class);

    public MsSqlPropertyBagMgr(PropertyBag obj) {
        super(obj);
    }

    public final String getLang() {
        return UiUtils.msSql;
    }
}
