/*
 * Abstract base for the Torque work-area manager, forwarding the work area to WorkAreaMgr and
 * holding revision constants.
 */
package com.weltevia.ccu.torque;

import com.weltevia.ccu.WorkArea;
import com.weltevia.ccu.WorkAreaMgr;

public abstract class TorqueWorkAreaMgrStruct extends WorkAreaMgr {
    public final static String REVISION = "77";
    public final static String DATE_MODIFIED = "2/04/03 9:10p";

	public TorqueWorkAreaMgrStruct(WorkArea element) {
		super(element);
	}
}
