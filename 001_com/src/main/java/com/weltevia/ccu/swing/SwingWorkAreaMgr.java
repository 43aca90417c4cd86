/*
 * Work area manager for the Swing language: reports UiUtils.swing as its language and inherits
 * everything else from its abstract base.
 */
package com.weltevia.ccu.swing;

import com.weltevia.editor.WorkArea;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class SwingWorkAreaMgr extends SwingWorkAreaMgrStruct {
	private final static Logger logger = Logger.getLogger(SwingWorkAreaMgr.class);


	public SwingWorkAreaMgr(WorkArea pWorkArea) {
		super(pWorkArea);
	}
	public final java.lang.String getLang() {
		return UiUtils.swing;
	}

}
