/*
 * Turns a format string given for an attribute into an object that fits the attribute's master
 * equivalent type. "Number" yields an Integer, "String" a compiled regular expression and "Date" a
 * SimpleDateFormat. Any failure is logged as a warning and the input is returned unchanged.
 */
package com.weltevia.editor;

import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

import org.apache.log4j.Level;

import app.desktop.Converter;

class FormatValueConverter
extends
   Converter
{
	FormatValueConverter ( final AbstractAttributePanel aAttrPanel )
	{
		super ( );
		
		attributePanel = aAttrPanel;
	}
	
	public final Object convert ( final Object fromObj )
	{
		final CcuType masterEquivalentType = attributePanel.getActiveManager ( ).getMasterEquivalentType ( attributePanel.getElementPath ( ) );
		// Without a master type there is nothing to convert to, so the input passes through.
		if ( masterEquivalentType == null ) return fromObj;
		if ( masterEquivalentType.getVal().equals ( "Number" ) ) //NON-NLS-1$
		{
			try
			{
				// "12" becomes Integer 12. "12.5" or a non-String input throws, is logged, and
				// control falls to the final return of the original object.
				return new Integer ( ( String ) fromObj );
			}
			catch ( final Exception e )
			{
				// The warning text is only built when WARN is enabled for the panel's logger.
				if ( Level.WARN.isGreaterOrEqual ( AbstractAttributePanel.getLogger ( ).getEffectiveLevel ( ) ) ) AbstractAttributePanel.getLogger ( ).warn ( new StringBuffer ( ).append ( "Invalid number: '" ).append ( fromObj ).append ( "'." ).toString ( ), e ); //NON-NLS-1$ //NON-NLS-2$
			}
		}
		
		else if ( masterEquivalentType.getVal().equals ( "String" ) ) //NON-NLS-1$
		{
			try
			{
				// A bad pattern such as "[" throws, is logged, and the raw string is returned.
				return Pattern.compile ( ( String ) fromObj );
			}
			catch ( final Exception e )
			{
				if ( Level.WARN.isGreaterOrEqual ( AbstractAttributePanel.getLogger ( ).getEffectiveLevel ( ) ) ) AbstractAttributePanel.getLogger ( ).warn ( new StringBuffer ( ).append ( "Invalid regex: '" ).append ( fromObj ).append ( "'." ).toString ( ), e ); //NON-NLS-1$ //NON-NLS-2$
			}
		}
		
		else if ( masterEquivalentType.getVal().equals ( "Date" ) ) //NON-NLS-1$
		{
			try
			{
				// The string is taken as a date pattern, and an illegal pattern is logged with the
				// string returned as is.
				return new SimpleDateFormat ( ( String ) fromObj );
			}
			catch ( final Exception e )
			{
				if ( Level.WARN.isGreaterOrEqual ( AbstractAttributePanel.getLogger ( ).getEffectiveLevel ( ) ) ) AbstractAttributePanel.getLogger ( ).warn ( new StringBuffer ( ).append ( "Invalid date format: '" ).append ( fromObj ).append ( "'." ).toString ( ), e ); //NON-NLS-1$ //NON-NLS-2$
			}
		}
			
		// Reached for any other type and after any logged failure.
		return fromObj;
	}
	
	private final AbstractAttributePanel attributePanel;
}
