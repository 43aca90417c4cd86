/*
 * Abstract layer between EntityMgr and MasterEntityMgr. It forwards the entity to the superclass
 * and exposes two fixed revision strings as constants.
 */
package com.weltevia.ccu.master;

import com.weltevia.editor.Entity;
import com.weltevia.editor.EntityMgr;

abstract class MasterEntityMgrStruct extends EntityMgr
{
	public static final String DATE_MODIFIED;
	public static final String REVISION;

	protected MasterEntityMgrStruct( final Entity bean )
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
