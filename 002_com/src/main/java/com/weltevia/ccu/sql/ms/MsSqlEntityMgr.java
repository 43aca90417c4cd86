/*
 * Entity manager for the MS SQL dialect. Its statement terminator puts GO on a line of its own:
 * with a line separator of "\n", it returns "\nGO\n".
 */
package com.weltevia.ccu.sql.ms;

import com.weltevia.ccu.Entity;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;

import java.util.Hashtable;

public class MsSqlEntityMgr extends MsSqlEntityMgrStruct {
	public static final Hashtable PREFERENCE_HASH = new Hashtable(0);

	public MsSqlEntityMgr(Entity target) {
		super(target);
	}

	public final String getLang() {
	                return CcuUtils.MS_SQL_STR;
	}

	public final String getStatementTerminator(ExtrapolationParameters p) {
	 	String newLine = getLineSeparator(p);
	 	return newLine + "GO" + newLine;
	}
}
