/*
 * Work area manager that adds only the master language tag to WorkAreaMgr behaviour; the
 * constructor passes the work area straight to the superclass.
 */
package com.weltevia.ccu.master;

import com.weltevia.editor.UiUtils;
import com.weltevia.editor.WorkArea;

import org.apache.log4j.Logger;

public class MasterWorkAreaMgr extends MasterWorkAreaMgrStruct
{
	private static final Logger logger = Logger.getLogger( MasterWorkAreaMgr.class );

	public MasterWorkAreaMgr( final WorkArea bean )
	{
		super( bean );
	}

	public final String getLang()
	{
		return UiUtils.master;
	}
}
