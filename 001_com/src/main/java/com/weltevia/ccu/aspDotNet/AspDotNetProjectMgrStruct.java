/*
 * Abstract base of the ASP.NET project manager that adds only revision and modification constants
 * to ProjectMgr.
 */
package com.weltevia.ccu.aspDotNet;

import com.weltevia.editor.Project;
import com.weltevia.editor.ProjectMgr;

public abstract class AspDotNetProjectMgrStruct	extends	ProjectMgr
{
	public final static String	REVISION	= "85" ;
	public final static String	DATE_MODIFIED =	"11/24/03 12:21a" ;

	protected AspDotNetProjectMgrStruct( Project owner )
	{
		super( owner ) ;
	}
}
