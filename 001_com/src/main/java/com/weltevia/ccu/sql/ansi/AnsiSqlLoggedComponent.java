/*
 * ANSI SQL variant of the logged-component panel. The property panel passes through the
 * package-private base to AbstractSqlLoggedComponent, and getTitle returns the ANSI SQL key.
 */
package com.weltevia.ccu.sql.ansi;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class AnsiSqlLoggedComponent extends AnsiSqlLoggedComponentBase
{
	private static final Logger logger = Logger.getLogger( AnsiSqlLoggedComponent.class );

	public AnsiSqlLoggedComponent( PropertyPanel propertyPanel )
	{
		super(propertyPanel);
	}

	public final String getTitle()
	{
		return UiUtils.ansiSql;
	}
}
