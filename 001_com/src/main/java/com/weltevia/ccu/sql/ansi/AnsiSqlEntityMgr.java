package com.weltevia.ccu.sql.ansi;

import com.weltevia.editor.Element;
import com.weltevia.editor.Entity;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

/**
 * ANSI SQL entity manager; fixes the language tag and the statement terminator.
 */
public class AnsiSqlEntityMgr extends AnsiSqlEntityMgrStruct
{
	private static final Logger logger = Logger.getLogger( AnsiSqlEntityMgr.class );

	public AnsiSqlEntityMgr( Entity entity )
	{
		super( entity );
	}

	/**
	 * Gets the language being handled.
	 * 
	 * @return String
	 */
	public final String getLang()
	{
		return UiUtils.ansiSql;
	}


	/**
	 * Returns the SQL statement terminator for this entity.
	 * 
	 * @return String
	 */
	public final String getStatementTerminator( Element[] elements )
	{
		return ";";
	}
}
