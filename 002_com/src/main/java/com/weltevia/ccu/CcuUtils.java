/*
 * Gathers static forwarders. The language ids are copied from UiUtils, the expandGroup overloads
 * turn arrays, collections, enumerations and tree paths into one string through FormatUtils, and
 * the message, icon, file and list helpers pass straight through to UiUtils. Only getDefaultObject
 * computes its result here.
 */
package com.weltevia.ccu;

import app.desktop.Converter;
import app.desktop.FormatUtils;

import com.weltevia.editor.UiUtils;
import com.weltevia.util.ValueCommand;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;

import javax.swing.ImageIcon;
import javax.swing.ListModel;
import javax.swing.tree.TreePath;

/**
 * Shared constants and helpers of the older generation: the language ids of the type database
 * (the program's own, read by UiUtils), the formatting of groups for log messages, and the
 * program's messages, icons and files (through UiUtils).
 */
public class CcuUtils {
    /**
     * Each id takes the value of its UiUtils field when this class initializes.
     */
    public static final String MASTER_STR = UiUtils.master;
    public static final String CPP_STR = UiUtils.cppLanguage;
    public static final String ANSI_SQL_STR = UiUtils.ansiSql;
    public static final String MS_SQL_STR = UiUtils.msSql;
    public static final String ORACLE_SQL_STR = UiUtils.oracleSql;
    public static final String ASP_DOT_NET_STR = UiUtils.aspDotNet;
    public static final String C_STR = UiUtils.cLanguage;
    public static final String EJB_STR = UiUtils.ejb;
    public static final String HTML_STR = UiUtils.html;
    public static final String JAVA_STR = UiUtils.java;
    public static final String SWING_STR = UiUtils.swing;
    public static final String TORQUE_STR = UiUtils.torque;
    public static final String VB_DOT_NET_STR = UiUtils.vbDotNet;
    public static final String XML_STR = UiUtils.xml;

    /**
     * No converter is given, so the members go to FormatUtils unmapped.
     */
    public static final String expandGroup(Object[] group) {
        return FormatUtils.formatArray(group, null);
    }

    /** Each member shown through the mapper. */
    public static final String expandGroup(Object[] group, final ValueCommand mapper) {
        // Adapts the ValueCommand to the Converter that FormatUtils takes. mapper is final so the
        // anonymous class can capture it.
        return FormatUtils.formatArray(group, new Converter() {
            public Object convert(Object member) {
                return mapper.execute(member);
            }
        });
    }

    public static final String expandGroup(int[] group) {
        return FormatUtils.formatIntArray(group);
    }

    public static final String expandGroup(Collection group) {
        return FormatUtils.formatCollection(group, null);
    }

    /**
     * Collections.list copies the enumeration into an ArrayList, using it up, and the Collection
     * overload formats that copy.
     */
    public static final String expandGroup(Enumeration group) {
        return expandGroup(Collections.list(group));
    }

    public static final String expandGroup(TreePath group) {
        return FormatUtils.formatTreePath(group);
    }

    /**
     * The value a property of the given type has when nothing is set: false or zero for a
     * primitive type, null for any other type.
     */
    public static final Object getDefaultObject(Class type) {
        // Compares by identity with the primitive class objects only. For example, int.class gives
        // Integer 0, but Integer.class, void.class or a null type gives null.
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

    /**
     * These helpers forward their arguments unchanged to UiUtils.
     */
    public static final void showComingSoonMsg(Component view) {
        UiUtils.showUnsupported(view);
    }

    public static final void showErrorMsg(Component view, Exception e) {
        UiUtils.showError(view, e);
    }

    public static final void showErrorMsg(Component view, Exception e, String message) {
        UiUtils.showErrorWithMessage(view, e, message);
    }

    public static final ImageIcon getIcon(String path) {
        return UiUtils.loadIcon(path);
    }

    /**
     * Any IOException from UiUtils.readFile passes on to the caller.
     */
    public static final String fileToString(File file) throws IOException {
        return UiUtils.readFile(file);
    }

    public static final boolean containsObject(ListModel model, Object element) {
        return UiUtils.containsElement(model, element);
    }
}
