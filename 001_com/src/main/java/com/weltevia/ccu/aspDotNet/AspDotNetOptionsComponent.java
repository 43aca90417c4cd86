/*
 * Entity properties panel for ASP.NET options whose code property is edited with an XML editor
 * kit.
 */
package com.weltevia.ccu.aspDotNet;

import app.highlight.XmlEditorKit;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

public class AspDotNetOptionsComponent	extends	AspDotNetComponentBase
{
	public AspDotNetOptionsComponent( PropertyPanel aPanel )
	{
		super( aPanel ) ;

		getCodeProperty().setEditorKit2( new XmlEditorKit() ) ;
	}


	public final String getTitle()
	{
		return UiUtils.aspDotNet ;
	}
}
