package com.weltevia.ccu.aspDotNet;

import com.weltevia.editor.EntityPropertiesPanel;
import com.weltevia.editor.HF;

/**
 * Common base class for the ASP.NET entity property panels.
 */
abstract class AspDotNetComponentBase	extends	EntityPropertiesPanel
{
	protected AspDotNetComponentBase( HF aPanel )
	{
		super( aPanel ) ;
	}
}
