/*
 * Abstract base of the ASP.NET work area manager that adds only revision and modification
 * constants to WorkAreaMgr.
 */
package com.weltevia.ccu.aspDotNet;

import com.weltevia.editor.WorkArea;
import com.weltevia.editor.WorkAreaMgr;

public abstract class AspDotNetWorkAreaMgrStruct	extends	WorkAreaMgr
{
	public final static String	REVISION	= "85" ;
	public final static String	DATE_MODIFIED =	"11/24/03 12:21a" ;

	protected AspDotNetWorkAreaMgrStruct( WorkArea owner )
	{
		super( owner ) ;
	}
}
