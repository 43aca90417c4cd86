/*
 * Binds an attribute to the ANSI SQL dialect. The attribute passes up through the package-private
 * base to SqlAttributeMgr, and getLang reports the UiUtils ANSI SQL key.
 */
package com.weltevia.ccu.sql.ansi;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class AnsiSqlAttributeMgr extends AnsiSqlAttributeMgrStruct
{
	private static final Logger logger = Logger.getLogger( AnsiSqlAttributeMgr.class );

	public AnsiSqlAttributeMgr(Attribute attribute)
	{
		super(attribute);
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
	 * Public and static, so callers can read it without building a manager.
	 */
	public static final String INTEGER_TYPE = "integer";
}
