/*
 * An abstract manager over a property bag that adds indexed property access and asserts that
 * explicit values are never the implicit-nil marker.
 */
package com.weltevia.editor;

import org.apache.log4j.Logger;

public abstract class PropertyBagMgr extends PropertyBagMgrStruct
{
	protected PropertyBagMgr(final PropertyBag propertyBag)	
	{
		super(propertyBag);
	}


	final ElementProperty getProperty(int n)
	{
		// The index follows the set's iteration order; any index outside 0 to size minus 1 throws
		// ArrayIndexOutOfBoundsException.
		final Object setSelections[] = getPropertySet().toArray();

		return (ElementProperty) setSelections[n];
	}

		
	
	protected final Object getExplicitPropertyVal
			(final ElementProperty propertyVal)
	{
		Object prop = super.getExplicitPropertyVal(propertyVal);

		// This check runs only when assertions are enabled.
		assert !ElementProperty.IMPLICIT_NIL.equals(prop);

		return prop;
	}



    private static final Logger logger
		= Logger.getLogger(PropertyBagMgr.class);
}
