/*
 * Property-bag manager for the ANSI SQL dialect. The bag passes through the package-private base
 * to SqlPropertyBagMgr.
 */
package com.weltevia.ccu.sql.ansi;

import com.weltevia.editor.PropertyBag;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class AnsiSqlPropertyBagMgr extends AnsiSqlPropertyBagMgrStruct
{
	private static final Logger logger = Logger.getLogger( AnsiSqlPropertyBagMgr.class );

	public AnsiSqlPropertyBagMgr( PropertyBag bag )
	{
		super( bag );
	}

	/**
	 * Gets the language being handled.
	 * 
	 * @return String
	 */
	public final String getLang()
	{
		// This is the same key the other ANSI SQL managers return, so every one of them reports
		// one language.
		return UiUtils.ansiSql;
	}
}
