/*
 * Abstract layer between PropertyBagMgr and MasterPropertyBagMgr. It forwards the property bag to
 * the superclass and exposes two fixed revision strings as constants.
 */
package com.weltevia.ccu.master;

import com.weltevia.editor.PropertyBag;
import com.weltevia.editor.PropertyBagMgr;

abstract class MasterPropertyBagMgrStruct extends PropertyBagMgr
{
	public static final String DATE_MODIFIED;
	public static final String REVISION;

	protected MasterPropertyBagMgrStruct( final PropertyBag bean )
	{
		super( bean );
	}

	static
	{
		final String date_modified;
		final String revision;
		{
			date_modified = "11/24/03 12:21a";
			revision = "85";
		}

		DATE_MODIFIED = date_modified;
		REVISION = revision;
	}
}
