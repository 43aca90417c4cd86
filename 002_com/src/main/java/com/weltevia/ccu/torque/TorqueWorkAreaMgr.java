/*
 * Torque manager for a work area, adding only the Torque language string to its base.
 */
package com.weltevia.ccu.torque;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.WorkArea;

public class TorqueWorkAreaMgr extends TorqueWorkAreaMgrStruct {

	public TorqueWorkAreaMgr(WorkArea element) {
		super(element);
	}
	
	public final String getLang() {
		return CcuUtils.TORQUE_STR;
	}

}
