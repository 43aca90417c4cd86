/*
 * Property table model for the ASP.NET dialog, titled with the ASP.NET language name and given a
 * class-level log4j logger.
 */
package com.weltevia.ccu.aspDotNet;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class AspDotNetDialogComponent	extends	AspDotNetWidgetBase
{
	/**
	 * The class is loaded by name on first use and cached in loggerClass.
	 */
	private final static Logger logger
		=	Logger.
				getLogger(
					AspDotNetDialogComponent.loggerClass ==	null ?
						( AspDotNetDialogComponent.loggerClass =
							loadClass(	"com.weltevia.ccu." +
										"aspDotNet.AspDotNetDialogComponent"  ) ) :
						AspDotNetDialogComponent.loggerClass ) ;
	
	static Class loggerClass ;
	
	public AspDotNetDialogComponent( PropertyPanel aPanel )
	{
		super( aPanel ) ;
	}


	public final String getTitle()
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
			// The checked exception is rethrown as an Error so the static logger initializer can
			// use this method, with the original kept as the cause.
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause( e ) ;
		}
	}
}
