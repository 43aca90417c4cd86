package com.weltevia.ccu.gui;

import com.weltevia.ccu.Project;

import javax.swing.JTree;

/**
 * The tree of a project window; the project is its model.
 */
class ProjectTree extends JTree {

    /**
     * The tree displays the project handed to JTree; nothing else is configured here.
     */
    ProjectTree(Project proj, ProjectWindow projWin) {
        super(proj);
    }
}
