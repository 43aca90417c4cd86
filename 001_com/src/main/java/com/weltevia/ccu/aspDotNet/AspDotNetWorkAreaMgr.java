/*
 * Work area manager for ASP.NET whose only own behavior is reporting the ASP.NET language name.
 */
package com.weltevia.ccu.aspDotNet;

import com.weltevia.editor.UiUtils;
import com.weltevia.editor.WorkArea;

public class AspDotNetWorkAreaMgr	extends	AspDotNetWorkAreaMgrStruct
{
	public AspDotNetWorkAreaMgr( WorkArea owner )
	{
		super( owner ) ;
	}


	public final String getLang()
	{
		return UiUtils.aspDotNet ;
	}
}
