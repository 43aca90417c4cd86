/*
 * Abstract base that passes the work area up to WorkAreaMgr and carries revision constants for
 * SwingWorkAreaMgr.
 */
package com.weltevia.ccu.swing;

import com.weltevia.ccu.WorkArea;
import com.weltevia.ccu.WorkAreaMgr;

public abstract class SwingWorkAreaMgrStruct extends WorkAreaMgr {

    public static final String DATE_MODIFIED = "2/04/03 9:10p";
    public static final String REVISION = "77";


    public SwingWorkAreaMgrStruct(WorkArea pWa) {super(pWa);}
}
