/*
 * Project manager for VB.NET. It only fixes its language to UiUtils.vbDotNet and inherits its
 * stored settings from its base class.
 */
package com.weltevia.ccu.vbDotNet;

import com.weltevia.editor.Project;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class VbDotNetProjectMgr extends VbDotNetProjectMgrStruct {
	private static final Logger logger = Logger.getLogger( VbDotNetProjectMgr.class );

	public VbDotNetProjectMgr( Project project ) {
		super( project );
	}

	public final String getLang() {
		return UiUtils.vbDotNet;
	}
}
