/*
 * Package-private abstract step that passes the property panel unchanged to
 * AbstractSqlLoggedComponent.
 */
package com.weltevia.ccu.sql.ansi;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.ccu.sql.AbstractSqlLoggedComponent;

abstract class AnsiSqlLoggedComponentBase extends AbstractSqlLoggedComponent
{
	protected AnsiSqlLoggedComponentBase( PropertyPanel propertyPanel )
	{
		super(propertyPanel);
	}
}
