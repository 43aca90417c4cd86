package com.weltevia.ccu.aspDotNet;

import com.weltevia.editor.HF;
import com.weltevia.editor.WF;

/**
 * Common base class for the ASP.NET property table models.
 */
abstract class AspDotNetWidgetBase	extends	WF
{
	protected AspDotNetWidgetBase( HF propertyPanel )
	{
		super( propertyPanel ) ;
	}
}
