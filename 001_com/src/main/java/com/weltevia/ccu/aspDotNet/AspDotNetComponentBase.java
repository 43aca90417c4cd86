package com.weltevia.ccu.aspDotNet;

import com.weltevia.editor.DC;
import com.weltevia.editor.HF;

/**
 * Common base class for the ASP.NET entity property panels.
 */
abstract class AspDotNetComponentBase	extends	DC
{
	protected AspDotNetComponentBase( HF aPanel )
	{
		super( aPanel ) ;
	}
}
