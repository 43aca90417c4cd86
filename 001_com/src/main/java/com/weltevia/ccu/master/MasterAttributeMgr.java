/*
 * Attribute manager for the master language: names are built with space separators and case
 * splitting, and fixed fallbacks are used when the attribute carries no explicit value. The type,
 * name and code guesses each first check whether an explicit value exists among the given
 * elements, and only then defer to the inherited logic.
 */
package com.weltevia.ccu.master;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.AttributeMgr;
import com.weltevia.editor.CcuType;
import com.weltevia.editor.Element;
import com.weltevia.editor.UiUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.apache.log4j.Logger;

public class MasterAttributeMgr extends MasterAttributeMgrStruct
{
	private static final Logger logger = Logger.getLogger( MasterAttributeMgr.class );

	private static final SimpleDateFormat dateFormat;

	public static final String BOOLEAN_TYPE;
	public static final String DATE_TYPE;
	public static final String NUMBER_TYPE;
	public static final String OBJECT_TYPE;
	public static final String STRING_TYPE;

	/**
	 * The type names are assigned once here; guessType falls back to STRING_TYPE.
	 */
	static
	{
		final String _boolean;
		final String _date;
		final String _number;
		final String _object;
		final String _string;
		{
			_boolean = "Boolean";
			_date = "Date";
			_number = "Number";
			_object = "Object";
			_string = "String";
		}

		BOOLEAN_TYPE = _boolean;
		DATE_TYPE = _date;
		NUMBER_TYPE = _number;
		OBJECT_TYPE = _object;
		STRING_TYPE = _string;

		dateFormat = ( SimpleDateFormat ) DateFormat.getDateInstance( DateFormat.SHORT );
	}

	public MasterAttributeMgr( final Attribute attribute )
	{
		super( attribute );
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

	public final CcuType guessType( final Element[] elementBeans )
	{
		// With no explicit type among the elements, the attribute is treated as a String.
		if( getAttribute().explicitCount( PROPERTY_TYPE, elementBeans ) > 0 )
		{
			return super.guessType( elementBeans );
		}

		return new CcuType( STRING_TYPE );
	}

	/**
	 * Master types need no mapping, so the equivalent type is simply the guessed type.
	 */
	public final CcuType getMasterEquivalentType( final Element[] elementBeans )
	{
		return guessType( elementBeans );
	}

	public final String guessName( final Element[] elementBeans )
	{
		// Without an explicit name, the fixed placeholder string is returned instead of a derived
		// name.
		if( getElement().explicitCount( getNameProperty(), elementBeans ) > 0 )
		{
			return super.guessName( elementBeans );
		}

		return "I dunno";
	}

	public final String guessCode( final Element[] elementBeans )
	{
		// Returns null rather than a computed code when no explicit code is set.
		if( isExplicitValAvailable( AttributeMgr.PROPERTY_CODE, elementBeans ) )
		{
			return ( String ) getCalculatedPropertyVal( AttributeMgr.PROPERTY_CODE, elementBeans );
		}

		return null;
	}
}
