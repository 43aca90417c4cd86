/*
 * Abstract base of the ASP.NET entity manager that adds only revision and modification constants
 * to EntityMgr.
 */
package com.weltevia.ccu.aspDotNet;

import com.weltevia.editor.Entity;
import com.weltevia.editor.EntityMgr;

public abstract class AspDotNetEntityMgrStruct	extends	EntityMgr
{
	public final static String	REVISION	= "85" ;
	public final static String	DATE_MODIFIED =	"11/24/03 12:21a" ;

	protected AspDotNetEntityMgrStruct( Entity owner )
	{
		super( owner ) ;
	}
}
