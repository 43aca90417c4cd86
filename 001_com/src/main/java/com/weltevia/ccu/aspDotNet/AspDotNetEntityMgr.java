/*
 * Builds an ASP.NET form for an entity unless explicit code is set. Each included attribute's
 * ASP.NET manager supplies its row markup, and the rows are indented inside a table that ends with
 * a centered Submit button row. Attributes whose manager returns null are left out.
 */
package com.weltevia.ccu.aspDotNet;

import app.desktop.TextIndenter;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.AttributeMgr;
import com.weltevia.editor.Element;
import com.weltevia.editor.Entity;
import com.weltevia.editor.UiUtils;

public class AspDotNetEntityMgr	extends	AspDotNetEntityMgrStruct
{
	public AspDotNetEntityMgr( Entity owner )
	{
		super( owner ) ;
	}


	public final String getLang()
	{
		return UiUtils.aspDotNet ;
	}


	protected final boolean isDefaultSeparateNameWithCase()
	{
		return true ;
	}


	public final String guessCode( Element[] ancestors )
	{
		if( isExplicitValAvailable( PROPERTY_CODE, ancestors ) )
		{
			return (String)getCalculatedPropertyVal( PROPERTY_CODE, ancestors ) ;
		}
				
		String lineSeparator = guessLineSeparator( ancestors ) ;
		String indent = guessIndentStr( ancestors ) ;

		String code =	"" + "<form RunAt=\"Server\"><table>" + lineSeparator ;
		
		String subcode = "" ;
		
		Element[][] descendants = getIncludedAttributePaths( ancestors ) ;
		
		for( int i = 0 ; i < descendants.length ; i++ )
		{
			// Each path ends with the attribute itself, and its manager gets the path without that
			// last element as its ancestors.
			Attribute guiAttr = (Attribute)descendants[ i ][ descendants[ i ].length - 1 ] ;
			AttributeMgr attrMgr = guiAttr.getMgr( getLang() ) ;
			String guiCode = attrMgr.
				guessCode( Element.discardLastElement( descendants[ i ] ) ) ;
			
			if( guiCode != null )
			{
				subcode +=	guiCode + lineSeparator ;
			}
		}
		
		// With no rows, the form still holds the table with only the Submit row.
		code +=	TextIndenter.indent( subcode, indent, lineSeparator ) ;

		code +=	TextIndenter.indent( (	"<tr><td align=\"center\" colspan=\"2\">" +
								"<asp:Button text=\"Submit\" RunAt=\"Server\"/></td></tr>" + 
								lineSeparator ), indent, lineSeparator ) ;

		code +=	"</table></form>" + lineSeparator ;
		
		return code ;
	}
}
