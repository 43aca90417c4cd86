/*
 * Abstract base that hands its project to ProjectMgr and holds the XML project manager's revision
 * constants.
 */
package com.weltevia.ccu.xml;

import com.weltevia.ccu.Project;
import com.weltevia.ccu.ProjectMgr;

public abstract class XmlProjectMgrStruct extends ProjectMgr {
	public static final String DATE_MODIFIED = "2/04/03 9:10p";
	public static final String REVISION = "77";


	public XmlProjectMgrStruct(Project project) {
		super(project);
	}

}
