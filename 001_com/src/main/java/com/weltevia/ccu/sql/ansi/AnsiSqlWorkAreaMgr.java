/*
 * Work-area manager for the ANSI SQL dialect. The work area passes through the package-private
 * base to SqlWorkAreaMgr.
 */
package com.weltevia.ccu.sql.ansi;

import com.weltevia.editor.WorkArea;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class AnsiSqlWorkAreaMgr extends AnsiSqlWorkAreaMgrStruct
{
	private static final Logger logger = Logger.getLogger( AnsiSqlWorkAreaMgr.class );

	public AnsiSqlWorkAreaMgr( WorkArea workArea )
	{
		super( workArea );
	}

	/**
	 * Gets the language being handled.
	 * 
	 * @return String
	 */
	public final String getLang()
	{
		// Because getLang is final, no subclass can report a language other than this shared ANSI
		// SQL key.
		return UiUtils.ansiSql;
	}
}
