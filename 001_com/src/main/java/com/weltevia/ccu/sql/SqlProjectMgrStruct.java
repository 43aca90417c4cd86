/*
 * Abstract ProjectMgr layer that forwards the Project to its superclass and publishes fixed
 * modification and revision strings.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.Project;
import com.weltevia.editor.ProjectMgr;

abstract class SqlProjectMgrStruct extends ProjectMgr {

	public final static String DATE_MODIFIED = "11/24/03 12:21a";
	public final static String REVISION      = "85";

	protected SqlProjectMgrStruct(Project project) {
		super(project);
	}

}
