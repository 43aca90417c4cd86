/*
 * A Verifiable check that passes a path only when the entity manager reports no explicit
 * superclasses value there.
 */
package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

class SuperclassesExplicitVerifier
		implements Verifiable
{
	SuperclassesExplicitVerifier(final OoEntityMgr propertySuperclasses)
	{
		this.entityMgr = propertySuperclasses;
	}


	/**
	 * The negation makes explicit superclasses fail the check, which is the case getDescription
	 * names.
	 */
	public final boolean verify(final Element[] pathToVerify)
	{
		return !this.entityMgr
				.isExplicitValAvailable(OoEntityMgr.PROPERTY_SUPERCLASSES,
					pathToVerify);
	}



	public final String getDescription()
	{
		return "Superclasses are explicit.";
	}




	// Class Access:

	private final OoEntityMgr entityMgr;
}
