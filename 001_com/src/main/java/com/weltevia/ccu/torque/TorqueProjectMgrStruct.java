/*
 * Abstract layer between ProjectMgr and TorqueProjectMgr that holds public string constants and
 * forwards the project.
 */
package com.weltevia.ccu.torque;

import com.weltevia.editor.Project;
import com.weltevia.editor.ProjectMgr;

/** StructClass for the TorqueProjectMgr class. */
public abstract class TorqueProjectMgrStruct extends ProjectMgr {
    public static final String REVISION = "85";
    public static final String DATE_MODIFIED = "11/24/03 12:21a";

    protected TorqueProjectMgrStruct(Project project) {
        super(project);
    }
}
