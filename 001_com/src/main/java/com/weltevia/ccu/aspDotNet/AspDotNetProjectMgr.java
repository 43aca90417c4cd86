/*
 * Project manager for ASP.NET whose only own behavior is reporting the ASP.NET language name.
 */
package com.weltevia.ccu.aspDotNet;

import com.weltevia.editor.Project;
import com.weltevia.editor.UiUtils;

public class AspDotNetProjectMgr	extends	AspDotNetProjectMgrStruct
{
	public AspDotNetProjectMgr( Project owner )
	{
		super( owner ) ;
	}


	public final String getLang()
	{
		return UiUtils.aspDotNet ;
	}
}
