/*
 * Package-private layer between the MS SQL entity manager and SqlEntityMgr; it passes the target
 * entity up unchanged.
 */
package com.weltevia.ccu.sql.ms;

import com.weltevia.ccu.Entity;
import com.weltevia.ccu.sql.SqlEntityMgr;

abstract class MsSqlEntityMgrStruct extends SqlEntityMgr {
	public static final String DATE_MODIFIED = "2/04/03 9:10p";
	public static final String REVISION = "77";
	
	public MsSqlEntityMgrStruct(Entity target) {
		super(target);
	}
}
