/*
 * A second ANSI SQL check-constraint panel, built on EntityCheckConstraintPanel instead of
 * CheckConstraintPanel. It forwards the property panel to its base and takes its title from the
 * ANSI SQL key in UiUtils.
 */
package com.weltevia.ccu.sql.ansi;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import java.awt.Dimension;

import org.apache.log4j.Logger;

public class AnsiSqlCheckConstraintPanel2 extends AnsiSqlCheckConstraintPanel2Base
{
	private static final Logger logger = Logger.getLogger( AnsiSqlCheckConstraintPanel2.class );

	public AnsiSqlCheckConstraintPanel2( PropertyPanel propertyPanel )
	{
		super(propertyPanel);
	}

	public final String getTitle()
	{
		return UiUtils.ansiSql;
	}

	private static final Dimension defaultSize = new Dimension( 45, 45 );
}
