/*
 * Reports whether the attribute at a path has a type that allows a minimum: arrays do, while
 * entities, Boolean, Object and an unresolved type do not.
 */
package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

class MinTypeVerifier
		implements Verifiable
{
	MinTypeVerifier(final AttributeMgr selectionMgr)
	{
		this.attributeMgr = selectionMgr;
	}	

	public final boolean verify(final Element[] pathToVerify)
	{
		CcuType masterEquivalentType 
			= attributeMgr.getMasterEquivalentType(pathToVerify);

		// With no resolvable type, a minimum cannot apply.
		if(null == masterEquivalentType)
		{
			return false;
		}

		// Array depth is tested before the element type, so, for example, a Boolean array passes.
		if(0 < masterEquivalentType.getArrayDepth())
		{
			// Array.

			return true;
		}

		if
			(       (masterEquivalentType.getVal() instanceof Entity)
				||  (masterEquivalentType.getVal().equals("Boolean"))
				||  (masterEquivalentType.getVal().equals("Object"))
			)
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	public final String getDescription()
	{
		return "Type doesn't support min.";
	}

	

	private final AttributeMgr attributeMgr;
}
