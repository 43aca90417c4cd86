/*
 * Torque property bag manager that adds only the language key and a logger named after the class
 * to PropertyBagMgr.
 */
package com.weltevia.ccu.torque;

import com.weltevia.editor.PropertyBag;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class TorquePropertyBagMgr extends TorquePropertyBagMgrStruct {
    /**
     * Caches this class for the logger category, resolved by name on first use; a missing class
     * becomes NoClassDefFoundError during class initialization.
     */
    static Class loadedClass;
    private static final Logger logger = Logger.getLogger(
            (loadedClass==null) ?
                    (loadedClass = loadClass("com.weltevia.ccu.torque.TorquePropertyBagMgr")) :
                    loadedClass
    );

    public TorquePropertyBagMgr(PropertyBag pBagBound) {
        super(pBagBound);
    }


    public final String getLang() {
        return UiUtils.torque;
    }


    static final Class loadClass(String className) {
        try { return Class.forName(className); }
        catch (ClassNotFoundException e) { throw (NoClassDefFoundError) (new NoClassDefFoundError().initCause(e)); }
    }
}
