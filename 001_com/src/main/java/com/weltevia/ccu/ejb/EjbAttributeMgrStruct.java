/*
 * Abstract base that only passes its Attribute to JavaAttributeMgr and publishes two string
 * constants, one for a modification date and one for a revision.
 */
package com.weltevia.ccu.ejb;

import com.weltevia.editor.Attribute;
import com.weltevia.ccu.java.JavaAttributeMgr;

public abstract class EjbAttributeMgrStruct extends JavaAttributeMgr{

	public static final String DATE_MODIFIED = "11/24/03 12:21a";

	/** revision */
	public static final String REVISION = "85";

	protected EjbAttributeMgrStruct(final Attribute self) {
		super(self);
	}

}
