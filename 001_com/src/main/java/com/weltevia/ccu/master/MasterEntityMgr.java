/*
 * Entity manager for the master language that mirrors the attribute manager: names use a space
 * separator and case splitting. The name and code guesses consult the inherited logic only when
 * the elements hold an explicit value.
 */
package com.weltevia.ccu.master;

import com.weltevia.editor.Element;
import com.weltevia.editor.Entity;
import com.weltevia.editor.EntityMgr;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class MasterEntityMgr extends MasterEntityMgrStruct
{
	private static final Logger logger = Logger.getLogger( MasterEntityMgr.class );

	public MasterEntityMgr( final Entity entity )
	{
		super( entity );
	}

	public final String getLang()
	{
		return UiUtils.master;
	}

	protected final char getDefaultNameSeparatorChar()
	{
		return ' ';
	}

	protected final boolean isDefaultSeparateNameWithChar()
	{
		return true;
	}

	protected final boolean isDefaultSeparateNameWithCase()
	{
		return true;
	}

	public final String guessName( final Element[] elementBeans )
	{
		// Without an explicit name, the fixed placeholder string is returned instead of a derived
		// one.
		if( getElement().explicitCount( getNameProperty(), elementBeans ) > 0 )
		{
			return super.guessName( elementBeans );
		}

		return "I dunno";
	}

	public final String guessCode( final Element[] elementBeans )
	{
		if( isExplicitValAvailable( EntityMgr.PROPERTY_CODE, elementBeans ) )
		{
			return ( String ) getCalculatedPropertyVal( EntityMgr.PROPERTY_CODE, elementBeans );
		}

		return null;
	}
}
