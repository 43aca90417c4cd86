/*
 * Package-private layer between the MS SQL work area manager and SqlWorkAreaMgr; it passes the
 * target work area up unchanged.
 */
package com.weltevia.ccu.sql.ms;

import com.weltevia.ccu.WorkArea;
import com.weltevia.ccu.sql.SqlWorkAreaMgr;

abstract class MsSqlWorkAreaMgrStruct extends SqlWorkAreaMgr {
	public static final String DATE_MODIFIED = "2/04/03 9:10p";
	public static final String REVISION = "77";
	
	public MsSqlWorkAreaMgrStruct(WorkArea target) {
		super(target);
	}
}
