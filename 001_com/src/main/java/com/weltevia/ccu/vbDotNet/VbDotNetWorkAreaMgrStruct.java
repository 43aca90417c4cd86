/*
 * Abstract base for the VB.NET work-area manager. It holds no state and only forwards the work
 * area to WorkAreaMgr.
 */
package com.weltevia.ccu.vbDotNet;

import com.weltevia.editor.WorkArea;
import com.weltevia.editor.WorkAreaMgr;

public abstract class VbDotNetWorkAreaMgrStruct extends WorkAreaMgr {
	public static final String DATE_MODIFIED="11/24/03 12:21a";
	public static final String REVISION="85";

	protected VbDotNetWorkAreaMgrStruct( WorkArea workArea ) {
		super( workArea );
	}

}
