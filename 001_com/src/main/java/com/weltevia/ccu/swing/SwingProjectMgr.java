/*
 * Project manager for the Swing language: reports UiUtils.swing as its language and inherits
 * everything else from its abstract base.
 */
package com.weltevia.ccu.swing;

import com.weltevia.editor.Project;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class SwingProjectMgr extends SwingProjectMgrStruct {
	private final static Logger logger = Logger.getLogger(SwingProjectMgr.class);


	public SwingProjectMgr(Project pProject) {
		super(pProject);
	}
	public final java.lang.String getLang() {
		return UiUtils.swing;
	}

}
