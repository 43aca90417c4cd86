package com.weltevia.ccu;

import app.desktop.FormatUtils;

import com.weltevia.editor.UiUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;

/**
 * Shared constants and helpers of the older generation: the language ids of the type database
 * (the program's own, read by UiUtils) and the formatting of groups for log messages.
 */
public class IZ {
    public static final String MASTER_STR = UiUtils.master;
    public static final String CPP_STR = UiUtils.cppLanguage;
    public static final String ANSI_SQL_STR = UiUtils.ansiSql;
    public static final String MS_SQL_STR = UiUtils.msSql;
    public static final String ORACLE_SQL_STR = UiUtils.oracleSql;

    public static final String expandGroup(Object[] group) {
        return FormatUtils.formatArray(group, null);
    }

    public static final String expandGroup(int[] group) {
        return FormatUtils.formatIntArray(group);
    }

    public static final String expandGroup(Collection group) {
        return FormatUtils.formatCollection(group, null);
    }

    public static final String expandGroup(Enumeration group) {
        return expandGroup(Collections.list(group));
    }

    /**
     * The value a property of the given type has when nothing is set: false or zero for a
     * primitive type, null for any other type.
     */
    public static final Object getDefaultObject(Class type) {
        if (type == boolean.class) return Boolean.FALSE;
        if (type == char.class) return Character.valueOf('\0');
        if (type == byte.class) return Byte.valueOf((byte) 0);
        if (type == short.class) return Short.valueOf((short) 0);
        if (type == int.class) return Integer.valueOf(0);
        if (type == long.class) return Long.valueOf(0);
        if (type == float.class) return Float.valueOf(0);
        if (type == double.class) return Double.valueOf(0);
        return null;
    }
}
