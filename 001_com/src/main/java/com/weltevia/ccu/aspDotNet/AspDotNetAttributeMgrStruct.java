/*
 * Abstract base of the ASP.NET attribute manager, holding two values with plain accessors: a
 * discard-extrapolated-values flag, false by default, and a tag-attribute map that starts null.
 * The subclass's getTagAttributes(ancestors) overload does not read the stored map.
 */
package com.weltevia.ccu.aspDotNet;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.AttributeMgr;

import java.util.TreeMap;

public abstract class AspDotNetAttributeMgrStruct	extends	AttributeMgr
{
	public final static String	REVISION	= "85" ;
	public final static String	DATE_MODIFIED =	"11/24/03 12:21a" ;
	private boolean mDiscardingExtrapolatedValues = false ;
	private TreeMap mTagAttributes ;

	protected AspDotNetAttributeMgrStruct( Attribute owner )
	{
		super( owner ) ;
	}
	public final boolean isDiscardingExtrapolatedValues() { return mDiscardingExtrapolatedValues ; }
	public final void setDiscardingExtrapolatedValues( boolean value ) { mDiscardingExtrapolatedValues = value ; }
	public final TreeMap getTagAttributes() { return mTagAttributes ; }
	public final void setTagAttributes( TreeMap value ) { mTagAttributes = value ; }
}
