/*
 * Package-private abstract step through which AnsiSqlCheckConstraintPanel2 reaches the
 * EntityCheckConstraintPanel constructor, passing the property panel on unchanged.
 */
package com.weltevia.ccu.sql.ansi;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.ccu.sql.EntityCheckConstraintPanel;

abstract class AnsiSqlCheckConstraintPanel2Base extends EntityCheckConstraintPanel
{
	protected AnsiSqlCheckConstraintPanel2Base( PropertyPanel propertyPanel )
	{
		super(propertyPanel);
	}
}
