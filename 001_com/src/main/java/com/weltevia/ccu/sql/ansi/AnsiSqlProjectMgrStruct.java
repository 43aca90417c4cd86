/*
 * Package-private abstract layer under AnsiSqlProjectMgr. It forwards the project unchanged to
 * SqlProjectMgr and holds two public string constants.
 */
package com.weltevia.ccu.sql.ansi;

import com.weltevia.editor.Project;
import com.weltevia.ccu.sql.SqlProjectMgr;

abstract class AnsiSqlProjectMgrStruct extends SqlProjectMgr
{
	protected AnsiSqlProjectMgrStruct(Project project)
	{
		super(project);
	}

	public static final String REVISION = "85";
	public static final String DATE_MODIFIED = "11/24/03 12:21a";
}
