/*
 * Attribute manager for the MS SQL dialect that inherits its generation logic from
 * SqlAttributeMgr; it reports the MS SQL language tag and returns 2000 as its maximum string
 * length.
 */
package com.weltevia.ccu.sql.ms;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.CcuUtils;

import java.util.Hashtable;

public class MsSqlAttributeMgr extends MsSqlAttributeMgrStruct {
	public static final Hashtable PREFERENCE_HASH = new Hashtable(0);
	private static final Integer MAX_STR_LENGTH = new Integer(2000);

	public MsSqlAttributeMgr(Attribute target) {
		super(target);
	}

	public final String getLang() {
		return CcuUtils.MS_SQL_STR;
	}
	
	public final Integer getMaxStrLength() {
		return MAX_STR_LENGTH;
	}
	
}
