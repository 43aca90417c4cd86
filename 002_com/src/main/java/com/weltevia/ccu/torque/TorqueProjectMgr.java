/*
 * Torque manager for a project; it reports the Torque language string, and its getCode returns
 * null for any conditions, producing no output.
 */
package com.weltevia.ccu.torque;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.Project;

public class TorqueProjectMgr extends TorqueProjectMgrStruct {

    public TorqueProjectMgr(Project element) {
        super(element);
    }

	public final String getLang() {
		return CcuUtils.TORQUE_STR;
	}

    final public String getCode(ExtrapolationParameters conditions) {
		return null;
    }
}
