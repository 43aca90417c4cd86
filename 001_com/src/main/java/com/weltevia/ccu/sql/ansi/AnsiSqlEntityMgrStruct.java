/*
 * Package-private abstract layer under AnsiSqlEntityMgr. It forwards the entity unchanged to
 * SqlEntityMgr and holds two public string constants.
 */
package com.weltevia.ccu.sql.ansi;

import com.weltevia.editor.Entity;
import com.weltevia.ccu.sql.SqlEntityMgr;

abstract class AnsiSqlEntityMgrStruct extends SqlEntityMgr
{
	protected AnsiSqlEntityMgrStruct( Entity entity )
	{
		super( entity );
	}

	public static final String REVISION = "85";
	public static final String DATE_MODIFIED = "11/24/03 12:21a";
}
