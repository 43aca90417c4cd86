package com.weltevia.editor;

import javax.swing.JTree;

/**
 * The tree of a project window; the project is its model.
 */
class ComponentTree extends JTree {

    /**
     * The project is handed straight to JTree, which builds its view from it.
     */
    ComponentTree(Project project, ProjectWindow window) {
        super(project);
    }
}
