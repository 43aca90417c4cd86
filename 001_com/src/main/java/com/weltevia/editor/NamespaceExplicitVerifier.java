/*
 * A Verifiable check that passes a path only when the entity manager reports no explicit namespace
 * value there.
 */
package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

class NamespaceExplicitVerifier
		implements Verifiable
{
	NamespaceExplicitVerifier(final OoEntityMgr propertyIsList)
	{
		this.entityMgr = propertyIsList;
	}


	/**
	 * The negation makes an explicit namespace fail the check, which is the case getDescription
	 * names.
	 */
	public final boolean verify(final Element[] pathToVerify)
	{
		return !this.entityMgr
				.isExplicitValAvailable
				 (OoEntityMgr.PROPERTY_NAMESPACE,
					pathToVerify);
	}



	public final String getDescription()
	{
		return "Namespace is explicit.";
	}




	// Class Access:

	private final OoEntityMgr entityMgr;
}
