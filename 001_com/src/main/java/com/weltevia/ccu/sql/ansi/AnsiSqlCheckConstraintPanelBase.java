/*
 * Package-private abstract step that passes the property panel unchanged to CheckConstraintPanel
 * for the ANSI check-constraint panel.
 */
package com.weltevia.ccu.sql.ansi;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.ccu.sql.CheckConstraintPanel;

abstract class AnsiSqlCheckConstraintPanelBase extends CheckConstraintPanel
{
	protected AnsiSqlCheckConstraintPanelBase( PropertyPanel propertyPanel )
	{
		super(propertyPanel);
	}
}
