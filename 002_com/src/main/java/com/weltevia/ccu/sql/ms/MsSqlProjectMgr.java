/*
 * Project manager for the MS SQL dialect, built on SqlProjectMgr through its package-private base;
 * it reports the MS SQL language tag, and getCode returns null.
 */
package com.weltevia.ccu.sql.ms;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.Project;

import java.util.Hashtable;

public class MsSqlProjectMgr extends MsSqlProjectMgrStruct {
	public static final Hashtable PREFERENCE_HASH = new Hashtable(0);

	public MsSqlProjectMgr(Project target) {
		super(target);
	}
	
	public final String getLang() {
		return CcuUtils.MS_SQL_STR;
	}
	
	public final String getCode(ExtrapolationParameters p) {
		return null;
	}
}
