/*
 * Abstract base for Swing work area managers that only passes the work area to WorkAreaMgr and
 * holds two string constants.
 */
package com.weltevia.ccu.swing;

import com.weltevia.editor.WorkArea;
import com.weltevia.editor.WorkAreaMgr;

abstract class SwingWorkAreaMgrStruct extends WorkAreaMgr {
	public static final String DATE_MODIFIED = "11/24/03 12:21a";
	public static final String REVISION = "85";
	protected SwingWorkAreaMgrStruct(WorkArea pWorkArea) {
		super(pWorkArea);
	}
}
