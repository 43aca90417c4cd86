/*
 * Abstract base that hands its work area to WorkAreaMgr and holds the revision constants for the
 * XML work-area manager.
 */
package com.weltevia.ccu.xml;

import com.weltevia.ccu.WorkArea;
import com.weltevia.ccu.WorkAreaMgr;

public abstract class XmlWorkAreaMgrStruct extends WorkAreaMgr {
	public static final String DATE_MODIFIED = "2/04/03 9:10p";
	public static final String REVISION = "77";


	public XmlWorkAreaMgrStruct(WorkArea workarea) {
		super(workarea);
	}

}
