package com.weltevia.ccu.aspDotNet;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.WF;

/**
 * Common base class for the ASP.NET property table models.
 */
abstract class AspDotNetWidgetBase	extends	WF
{
	protected AspDotNetWidgetBase( PropertyPanel propertyPanel )
	{
		super( propertyPanel ) ;
	}
}
