/*
 * Package-private abstract layer under AnsiSqlWorkAreaMgr. It forwards the work area unchanged to
 * SqlWorkAreaMgr and holds two public string constants.
 */
package com.weltevia.ccu.sql.ansi;

import com.weltevia.editor.WorkArea;
import com.weltevia.ccu.sql.SqlWorkAreaMgr;

abstract class AnsiSqlWorkAreaMgrStruct extends SqlWorkAreaMgr
{
	protected AnsiSqlWorkAreaMgrStruct( WorkArea workArea )
	{
		super( workArea );
	}

	public static final String REVISION = "85";
	public static final String DATE_MODIFIED = "11/24/03 12:21a";
}
