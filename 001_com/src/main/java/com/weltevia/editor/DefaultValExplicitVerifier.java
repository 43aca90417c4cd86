/*
 * A Verifiable check that passes a path only when the attribute manager reports no explicit
 * default value there.
 */
package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

class DefaultValExplicitVerifier
		implements Verifiable
{
	DefaultValExplicitVerifier
			(final AttributeMgr propertyDefaultVal)
	{
		this.attributeMgr = propertyDefaultVal;
	}


	/**
	 * The negation makes an explicit default value fail the check, which is the case
	 * getDescription names.
	 */
	public final boolean verify(final Element[] pathToVerify)
	{
		return !this.attributeMgr
				.isExplicitValAvailable(AttributeMgr.PROPERTY_DEFAULT_VAL,
					pathToVerify);
	}



	public final String getDescription()
	{
		return "Default val. is explicit.";
	}




	// Class Access:

	private final AttributeMgr attributeMgr;
}
