/*
 * Turns the text typed for a type into a CcuType. Empty text becomes null. Otherwise the text
 * before the first '(' is the type name, and the brackets after it give the array depth. If the
 * panel's project manager finds an entity with that name in the selected work area, the result
 * refers to that entity instead of the bare name.
 */
package com.weltevia.ccu.vbDotNet;

import app.desktop.Converter;

import com.weltevia.editor.CcuType;
import com.weltevia.editor.Element;
import com.weltevia.editor.Entity;

class CcuTypeResolver extends Converter
{
	private final ModifiersPanel modifiersPanel;
	CcuTypeResolver( ModifiersPanel modifiersPanel )
	{
		this.modifiersPanel = modifiersPanel;
	}
	public final Object convert( Object val )
	{
		if ( val.equals( "" ) )
		{
			val = null;
		}
		else
		{
			String valStr = (String)val;
			String retValStr = valStr;
			int argCount = 0;
			// For example, "Integer(,)" counts one '(' and one ',', which gives the name "Integer"
			// and depth 2; "Integer" with no bracket keeps depth 0.
			if ( valStr.indexOf( '(' ) != -1 )
			{
				retValStr = valStr.substring( 0, retValStr.indexOf( '(' ) );
				// each '(' or ',' after the type name adds one level of array depth
				for ( int i = valStr.indexOf( '(' ); i < valStr.length(); i++ )
				{
					char c = valStr.charAt( i );
					if ( c == '(' || c == ',' )
						argCount++;
				}
			}
			CcuType types = new CcuType( retValStr, argCount );
			val = types;
			Entity entity = modifiersPanel.getHandler().getSelected().getProject().getMgr( modifiersPanel.getTitle() ).getEntity( (String)types.getVal(),
				new Element[]{ modifiersPanel.getHandler().getSelected().getWorkArea() } );
			if ( entity != null )
				val = new CcuType( entity, types.getArrayDepth() );
		}
		return val;
	}
}
