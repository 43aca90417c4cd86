/*
 * Package-private abstract layer under AnsiSqlPropertyBagMgr. It forwards the bag unchanged to
 * SqlPropertyBagMgr and holds two public string constants.
 */
package com.weltevia.ccu.sql.ansi;

import com.weltevia.editor.PropertyBag;
import com.weltevia.ccu.sql.SqlPropertyBagMgr;

abstract class AnsiSqlPropertyBagMgrStruct extends SqlPropertyBagMgr
{
	protected AnsiSqlPropertyBagMgrStruct( PropertyBag bag )
	{
		super( bag );
	}

	public static final String REVISION = "85";
	public static final String DATE_MODIFIED = "11/24/03 12:21a";
}
