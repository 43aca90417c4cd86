/*
 * Abstract base that passes the project up to ProjectMgr and carries revision constants for the
 * Swing project manager.
 */
package com.weltevia.ccu.swing;

import com.weltevia.ccu.Project;
import com.weltevia.ccu.ProjectMgr;

public abstract class SwingProjectMgrStruct extends ProjectMgr {

    public static final String DATE_MODIFIED = "2/04/03 9:10p";
    public static final String REVISION = "77";


    public SwingProjectMgrStruct(Project pProj) {super(pProj);}
}
