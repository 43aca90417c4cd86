/*
 * Attribute manager that reports UiUtils.msSql as its language and gives 2000 as the maximum
 * string length through getMaxStrLength.
 */
package com.weltevia.ccu.sql.ms;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class MsSqlAttributeMgr extends MsSqlAttributeMgrStruct {
    private static final Logger logger = Logger.getLogger(com.weltevia.ccu.sql.ms.MsSqlAttributeMgr.class);

    /**
     * One shared Integer instance, returned on every call to getMaxStrLength.
     */
    private static final Integer MAX_STR_LENGTH = new Integer(2000);

    public MsSqlAttributeMgr(Attribute obj) {
        super(obj);
    }

    public final String getLang() {
        return UiUtils.msSql;
    }

    public final Integer getMaxStrLength() {
        return MAX_STR_LENGTH;
    }
}
