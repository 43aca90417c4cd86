/*
 * Wraps each value passed to convert in a CcuType together with the depth currently shown in the
 * owner panel's spinner.
 */
package com.weltevia.ccu.master;

import com.weltevia.editor.CcuType;

class IntegerValueConverter extends app.desktop.Converter
{
	private final MasterAttributePanel owner;

	IntegerValueConverter( final MasterAttributePanel owner )
	{
		super();

		this.owner = owner;
	}

	public final Object convert( final Object that )
	{
		return new CcuType( that, ( ( Integer ) owner.getDepthSpinner()
				.getValue() ).intValue() );
	}
}
