/*
 * Project manager for the ANSI SQL dialect. It hands the project up to SqlProjectMgr and reports
 * the ANSI SQL key from a final getLang.
 */
package com.weltevia.ccu.sql.ansi;

import com.weltevia.editor.Project;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class AnsiSqlProjectMgr extends AnsiSqlProjectMgrStruct
{
	private static final Logger logger = Logger.getLogger( AnsiSqlProjectMgr.class );
	public AnsiSqlProjectMgr(Project project)
	{
		super(project);
	}

	public final String getLang()
	{
		return UiUtils.ansiSql;
	}
}
