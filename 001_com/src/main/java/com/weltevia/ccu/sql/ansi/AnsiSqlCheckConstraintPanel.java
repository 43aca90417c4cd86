/*
 * Check-constraint property panel for the ANSI SQL dialect. The property panel travels through the
 * package-private base to CheckConstraintPanel, and getTitle returns the ANSI SQL key.
 */
package com.weltevia.ccu.sql.ansi;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class AnsiSqlCheckConstraintPanel extends AnsiSqlCheckConstraintPanelBase
{
	private static final Logger logger = Logger.getLogger( AnsiSqlCheckConstraintPanel.class );

	public AnsiSqlCheckConstraintPanel(PropertyPanel propertyPanel)
	{
		super(propertyPanel);
	}
	
	public final String getTitle()
	{
		return UiUtils.ansiSql;
	}
}
