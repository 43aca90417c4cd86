/*
 * Concrete Java project manager that builds on JavaProjectMgrStruct with the given project.
 */
package com.weltevia.ccu.java;

import com.weltevia.editor.Project;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class JavaProjectMgr extends JavaProjectMgrStruct {

    private static final Logger logger = Logger.getLogger(JavaProjectMgr.class);

    public JavaProjectMgr(Project pProject) {
        super(pProject);
    }

    /**
     * Declared final, so no subclass can change the reported UiUtils.java language.
     */
    public final String getLang() {
        return UiUtils.java;
    }
}
