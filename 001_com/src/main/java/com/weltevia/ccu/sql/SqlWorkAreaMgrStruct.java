/*
 * Abstract WorkAreaMgr layer that hands the WorkArea to its superclass and carries constant
 * modification and revision strings.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.WorkArea;
import com.weltevia.editor.WorkAreaMgr;

abstract class SqlWorkAreaMgrStruct extends WorkAreaMgr {

	public final static String DATE_MODIFIED = "11/24/03 12:21a";
	public final static String REVISION      = "85";

	protected SqlWorkAreaMgrStruct(WorkArea workArea) {
		super(workArea);
	}

}
