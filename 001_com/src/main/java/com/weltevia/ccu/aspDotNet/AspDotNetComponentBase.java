/*
 * Abstract entity properties panel for ASP.NET components that only forwards the property panel to
 * its superclass.
 */
package com.weltevia.ccu.aspDotNet;

import com.weltevia.editor.EntityPropertiesPanel;
import com.weltevia.editor.PropertyPanel;

abstract class AspDotNetComponentBase	extends	EntityPropertiesPanel
{
	protected AspDotNetComponentBase( PropertyPanel aPanel )
	{
		super( aPanel ) ;
	}
}
