/*
 * Abstract property table model for ASP.NET widgets that only forwards the property panel to its
 * superclass.
 */
package com.weltevia.ccu.aspDotNet;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.PropertyTableModel;

abstract class AspDotNetWidgetBase	extends	PropertyTableModel
{
	protected AspDotNetWidgetBase( PropertyPanel propertyPanel )
	{
		super( propertyPanel ) ;
	}
}
