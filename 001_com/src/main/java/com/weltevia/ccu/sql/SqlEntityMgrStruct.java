/*
 * Intermediate base that makes the SQL entity manager both an EntityMgr and a ColumnSetProvider,
 * passing the entity up to EntityMgr.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.ColumnSetProvider;
import com.weltevia.editor.Entity;
import com.weltevia.editor.EntityMgr;

public abstract class SqlEntityMgrStruct
	extends EntityMgr
	implements ColumnSetProvider
{

	public static final String REVISION = "85" ;
	public static final String DATE_MODIFIED = "11/24/03 12:21a"; 

	protected SqlEntityMgrStruct(Entity anEntMaster)
	{
	  super(anEntMaster);
	}
}
