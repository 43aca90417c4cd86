/*
 * Concrete work area that names each project by its file path, or by its position when it has no
 * file.
 */
package com.weltevia.editor;

import org.apache.log4j.Logger;

public class WorkArea extends WorkAreaStruct {
    private static final Logger logger = Logger.getLogger(WorkArea.class);

    final String getFriendlyName(final Project project) {
        // A project with no file at child index 0 is named "Project 1", since the index is shifted
        // to start at one.
        return project.getFile() == null ? new StringBuffer().append("Project ").append(this.getIndexOfChild(this, project)+1).toString() : project.getFile().getAbsolutePath();
    }
    public final boolean isConcrete() {return true;}

    public WorkArea() {
        super();
    }
}
