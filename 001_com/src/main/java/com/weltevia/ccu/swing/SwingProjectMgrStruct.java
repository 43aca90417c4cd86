/*
 * Abstract base for Swing project managers that only passes the project to ProjectMgr and holds
 * two string constants.
 */
package com.weltevia.ccu.swing;

import com.weltevia.editor.Project;
import com.weltevia.editor.ProjectMgr;

abstract class SwingProjectMgrStruct extends ProjectMgr {
	public static final String DATE_MODIFIED = "11/24/03 12:21a";
	public static final String REVISION = "85";
	protected SwingProjectMgrStruct(Project pProject) {
		super(pProject);
	}
}
