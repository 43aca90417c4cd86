/*
 * An abstract layer that forwards its project component to ProjectComponentMgr and exposes public
 * modification and revision strings.
 */
package com.weltevia.editor;

abstract class PropertyBagMgrStruct
		extends ProjectComponentMgr
{
	protected PropertyBagMgrStruct(final ProjectComponent projectComponent)
	{
		super(projectComponent);
	}


		

	// Class Properties:

	public static final String DATE_MODIFIED = "11/24/03 12:21a";
	public static final String REVISION = "85";
}
