/*
 * A Verifiable check that passes a path only when the component manager reports no explicit value
 * for the code property there.
 */
package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

class CodeExplicitVerifier3
		implements Verifiable
{
	CodeExplicitVerifier3(final ConcreteProjectComponentMgr propertyIsList)
	{
		this.componentMgr = propertyIsList;
	}


	/**
	 * The negation makes an explicit code value fail the check, which is the case getDescription
	 * names.
	 */
	public final boolean verify(final Element[] pathToVerify)
	{
		return !this.componentMgr.isExplicitValAvailable
				(componentMgr.getCodeProperty(),
					pathToVerify);
	}



	public final String getDescription()
	{
		return "Code is explicit.";
	}




	// Class Access:

	private final ConcreteProjectComponentMgr componentMgr;
}
