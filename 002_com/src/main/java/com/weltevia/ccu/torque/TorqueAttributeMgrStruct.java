/*
 * Abstract base for the Torque attribute manager; it only forwards the attribute to AttributeMgr
 * and carries revision constants.
 */
package com.weltevia.ccu.torque;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.AttributeMgr;

public abstract class TorqueAttributeMgrStruct extends AttributeMgr {
    public final static String REVISION = "77";
    public final static String DATE_MODIFIED = "2/04/03 9:10p";

    public TorqueAttributeMgrStruct(Attribute element) {
		super(element);
	}
}
