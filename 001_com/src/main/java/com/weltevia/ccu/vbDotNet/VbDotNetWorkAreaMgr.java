/*
 * Work-area manager for VB.NET. It adds nothing beyond reporting UiUtils.vbDotNet as its language,
 * and it passes the work area straight to its base class.
 */
package com.weltevia.ccu.vbDotNet;

import com.weltevia.editor.UiUtils;
import com.weltevia.editor.WorkArea;

import org.apache.log4j.Logger;

public class VbDotNetWorkAreaMgr extends VbDotNetWorkAreaMgrStruct {
	private static final Logger logger = Logger.getLogger( VbDotNetWorkAreaMgr.class );

	public VbDotNetWorkAreaMgr( WorkArea workArea ) {
		super( workArea );
	}

	public final String getLang() {
		return UiUtils.vbDotNet;
	}
}
