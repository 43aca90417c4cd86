/*
 * Abstract base for the Torque project manager that forwards the project to ProjectMgr and holds
 * revision constants.
 */
package com.weltevia.ccu.torque;

import com.weltevia.ccu.Project;
import com.weltevia.ccu.ProjectMgr;

public abstract class TorqueProjectMgrStruct extends ProjectMgr {
    public final static String REVISION = "77";
    public final static String DATE_MODIFIED = "2/04/03 9:10p";

    public TorqueProjectMgrStruct(Project element) {
        super(element);
    }
}
