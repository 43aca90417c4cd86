package com.weltevia.ccu.aspDotNet;

import com.weltevia.editor.AbstractAttributePanel;
import com.weltevia.editor.PropertyPanel;

/**
 * Creates the discard panel as a field, passing this as its owner. This cast fails for any
 * subclass other than AspDotNetFieldAttributesPanel.
 */
abstract class AspDotNetFieldAttributesPanelBase	extends	AbstractAttributePanel
{
	private final DiscardExtrapolatedValuesPanel	attributesPanel =
														new DiscardExtrapolatedValuesPanel(
															(AspDotNetFieldAttributesPanel)this ) ;
	
	protected AspDotNetFieldAttributesPanelBase( PropertyPanel propertyPanel )
	{
		super( propertyPanel ) ;
	}


	final DiscardExtrapolatedValuesPanel getAttributesPanel()
	{
		return attributesPanel ;
	}


	/** Compares this object to <code>obj</code> for equality.
	  *@param	obj			the object to compare this object against
	  *@return		
	  *			<code>false</code>	if <code>obj</code> is not an <code>AspDotNetFieldAttributesPanelBase</code>,
	  *			otherwise the result of the superclass comparison
	  */
	public final boolean equals( Object obj )
	{
		if( this == obj )
		{
			return true ;
		}

		try
		{
			AspDotNetFieldAttributesPanelBase cmp = 
				(AspDotNetFieldAttributesPanelBase)obj ;
		}
		catch( ClassCastException e )
		{
			return false ;
		}

		return super.equals( obj ) ;
	}


	/** Returns hash code for this object. */
	public final int hashCode()
	{
		int ret = super.hashCode() ;
		ret = 29 * ret + 0 ;
	
		return ret ;
	}
}
