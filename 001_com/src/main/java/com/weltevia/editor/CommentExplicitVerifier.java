/*
 * A Verifiable check that passes a path only when the component manager reports no explicit value
 * for the comment property there.
 */
package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

class CommentExplicitVerifier
		implements Verifiable
{
	CommentExplicitVerifier(final ConcreteProjectComponentMgr propertyIsList)
	{
		this.componentMgr = propertyIsList;
	}


	/**
	 * The negation makes an explicit comment value fail the check, which is the case
	 * getDescription names.
	 */
	public final boolean verify(final Element[] pathToVerify)
	{
		return !this.componentMgr.isExplicitValAvailable
				(componentMgr.getCommentProperty(),
					pathToVerify);
	}



	public final String getDescription()
	{
		return "Comment is explicit.";
	}




	// Class Access:

	private final ConcreteProjectComponentMgr componentMgr;
}
