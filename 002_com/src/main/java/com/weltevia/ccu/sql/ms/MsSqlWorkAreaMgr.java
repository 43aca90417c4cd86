/*
 * Work area manager for the MS SQL dialect; beyond what SqlWorkAreaMgr provides, it only reports
 * the MS SQL language tag.
 */
package com.weltevia.ccu.sql.ms;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.WorkArea;

import java.util.Hashtable;

public class MsSqlWorkAreaMgr extends MsSqlWorkAreaMgrStruct {
	public static final Hashtable PREFERENCE_HASH = new Hashtable(0);

	public MsSqlWorkAreaMgr(WorkArea target) {
		super(target);
	}

	public final String getLang() {
		return CcuUtils.MS_SQL_STR;
	}
}
