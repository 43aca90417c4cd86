/*
 * Abstract base under JavaProjectMgr whose protected constructor only hands the project up to
 * ProjectMgr.
 */
package com.weltevia.ccu.java;

import com.weltevia.editor.Project;
import com.weltevia.editor.ProjectMgr;

public abstract class JavaProjectMgrStruct extends ProjectMgr {

    public static final String DATE_MODIFIED = "11/24/03 12:21a";
    public static final String REVISION = "85";

    protected JavaProjectMgrStruct(Project pProject) {
        super(pProject);
    }

}
