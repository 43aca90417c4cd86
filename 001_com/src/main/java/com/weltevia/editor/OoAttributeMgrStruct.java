/*
 * Abstract base pairing AttributeMgr with ModifierQuery; its constructor only passes the attribute
 * up.
 */
package com.weltevia.editor;

abstract class OoAttributeMgrStruct extends AttributeMgr implements ModifierQuery
{
	public static final String DATE_MODIFIED = "11/24/03 12:21a";
	public static final String REVISION = "85";
	protected OoAttributeMgrStruct(Attribute pAttribute)
	{
		super(pAttribute);
	}
	
}
