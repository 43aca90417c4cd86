package com.weltevia.editor;

import app.desktop.Converter;

/**
 * Converts default values: strings are kept, booleans are parsed,
 * other types are handed to the panel's converter.
 */
class DefaultValueConverter
extends
   Converter
{
	DefaultValueConverter ( final AbstractAttributePanel aAttrPanel )
	{
		super ( );
		
		attributePanel = aAttrPanel;
	}
	
	public final Object convert ( final Object fromObj )
	{
		// The element path's master type decides the conversion.
		final CcuType masterEquivalentType = attributePanel.getActiveManager ( ).getMasterEquivalentType ( attributePanel.getElementPath ( ) );
		
		if ( masterEquivalentType != null && masterEquivalentType.getVal().equals ( "String" ) ) //NON-NLS-1$
			return fromObj;
		
		if ( masterEquivalentType != null && masterEquivalentType.getVal().equals ( "Boolean" ) ) //NON-NLS-1$
			return new Boolean ( ( String ) fromObj );
			
		return AbstractAttributePanel.getStateListener ( attributePanel ).convert ( fromObj );
	}
	
	private final AbstractAttributePanel attributePanel;
}
