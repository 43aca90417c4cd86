/*
 * Package-private layer between the MS SQL attribute manager and SqlAttributeMgr; it passes the
 * target attribute up unchanged.
 */
package com.weltevia.ccu.sql.ms;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.sql.SqlAttributeMgr;

abstract class MsSqlAttributeMgrStruct extends SqlAttributeMgr {
	public static final String DATE_MODIFIED = "2/04/03 9:10p";
	public static final String REVISION = "77";
	
	public MsSqlAttributeMgrStruct(Attribute target) {
		super(target);
	}
}
