/*
 * Abstract layer between PropertyBagMgr and TorquePropertyBagMgr that holds public string
 * constants.
 */
package com.weltevia.ccu.torque;

import com.weltevia.editor.PropertyBag;
import com.weltevia.editor.PropertyBagMgr;

public abstract class TorquePropertyBagMgrStruct extends PropertyBagMgr {
    public static final String REVISION = "85";
    public static final String DATE_MODIFIED = "11/24/03 12:21a";

    protected TorquePropertyBagMgrStruct(PropertyBag pBagBound) {
        super(pBagBound);
    }
}
