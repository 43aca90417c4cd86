/*
 * Project manager that adds only the master language tag to ProjectMgr behaviour; the constructor
 * passes the project straight to the superclass.
 */
package com.weltevia.ccu.master;

import com.weltevia.editor.Project;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class MasterProjectMgr extends MasterProjectMgrStruct
{
	private static final Logger logger = Logger.getLogger( MasterProjectMgr.class );

	public MasterProjectMgr( final Project bean )
	{
		super( bean );
	}

	public final String getLang()
	{
		return UiUtils.master;
	}
}
