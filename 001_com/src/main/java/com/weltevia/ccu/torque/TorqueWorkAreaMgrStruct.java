/*
 * Abstract layer between the generic work-area manager and the Torque manager; it only forwards
 * the work area to its superclass and holds revision constants.
 */
package com.weltevia.ccu.torque;

import com.weltevia.editor.WorkArea;
import com.weltevia.editor.WorkAreaMgr;

/** Structure for TorqueWorkAreaMgr.
 */
 
public abstract class TorqueWorkAreaMgrStruct extends WorkAreaMgr
{
    public static final String REVISION = "85";
    public static final String DATE_MODIFIED = "11/24/03 12:21a";

    protected TorqueWorkAreaMgrStruct( WorkArea wa)
    {
        super( wa);
    }
    
}
