/*
 * Package-private abstract layer under AnsiSqlAttributeMgr. It forwards the attribute to
 * SqlAttributeMgr unchanged and holds two public string constants.
 */
package com.weltevia.ccu.sql.ansi;

import com.weltevia.editor.Attribute;
import com.weltevia.ccu.sql.SqlAttributeMgr;

abstract class AnsiSqlAttributeMgrStruct extends SqlAttributeMgr
{
	protected AnsiSqlAttributeMgrStruct(Attribute attribute)
	{
		super(attribute);
	}

	public static final String REVISION = "85";
	public static final String DATE_MODIFIED = "11/24/03 12:21a";
}
