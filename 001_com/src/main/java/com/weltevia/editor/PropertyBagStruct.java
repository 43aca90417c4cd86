/*
 * An abstract ProjectComponent with a no-argument constructor and public modification and revision
 * strings.
 */
package com.weltevia.editor;

abstract class PropertyBagStruct
		extends ProjectComponent
{
	protected PropertyBagStruct() {}

		

	// Class Properties:

	public static final String DATE_MODIFIED = "11/24/03 12:21a";
	public static final String REVISION = "85";
}
