/*
 * Abstract layer between AttributeMgr and TorqueAttributeMgr that holds public string constants
 * and forwards the bound attribute to the superclass.
 */
package com.weltevia.ccu.torque;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.AttributeMgr;

/** StructClass for the TorqueAttributeMgr class. */
public abstract class TorqueAttributeMgrStruct extends AttributeMgr {
    public static final String REVISION = "85";
    public static final String DATE_MODIFIED = "11/24/03 12:21a";

    protected TorqueAttributeMgrStruct(Attribute itemBound) {
        super(itemBound);
    }
}
