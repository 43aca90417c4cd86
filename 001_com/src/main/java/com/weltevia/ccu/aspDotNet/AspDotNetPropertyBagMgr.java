/*
 * Property bag manager that reports the ASP.NET language name and sets up a class-level log4j
 * logger.
 */
package com.weltevia.ccu.aspDotNet;

import com.weltevia.editor.PropertyBag;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

/** ASP.NET manager for a property bag. */
public class AspDotNetPropertyBagMgr	extends	AspDotNetPropertyBagMgrStruct
{
	/**
	 * The class is loaded by name once and cached in propertyBagMgrClass. loadClass turns a
	 * ClassNotFoundException into a NoClassDefFoundError with the original as cause.
	 */
	private static final Logger logger
	=	Logger.
			getLogger(
				AspDotNetPropertyBagMgr.propertyBagMgrClass ==	null ?
					( AspDotNetPropertyBagMgr.propertyBagMgrClass =
					  loadClass(	"com.weltevia.ccu." +
									"aspDotNet.AspDotNetPropertyBagMgr"  ) ) :
					AspDotNetPropertyBagMgr.propertyBagMgrClass ) ;
	
	static Class propertyBagMgrClass ;
	
	
	public AspDotNetPropertyBagMgr( PropertyBag owner )
	{
		super( owner ) ;
	}


	public final String getLang()
	{
		return UiUtils.aspDotNet ;
	}


	static final Class loadClass( String className )
	{
		try
		{
			return Class.forName( className ) ;
		}
		catch( ClassNotFoundException e )
		{
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause( e ) ;
		}
	}
}
