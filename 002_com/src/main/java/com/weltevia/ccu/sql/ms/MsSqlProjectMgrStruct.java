/*
 * Package-private layer between the MS SQL project manager and SqlProjectMgr; it passes the target
 * project up unchanged.
 */
package com.weltevia.ccu.sql.ms;

import com.weltevia.ccu.Project;
import com.weltevia.ccu.sql.SqlProjectMgr;

abstract class MsSqlProjectMgrStruct extends SqlProjectMgr {
	public static final String DATE_MODIFIED = "2/04/03 9:10p";
	public static final String REVISION = "77";
	
	public MsSqlProjectMgrStruct(Project target) {
		super(target);
	}
}
