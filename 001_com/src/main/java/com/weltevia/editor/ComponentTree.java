package com.weltevia.editor;

import javax.swing.JTree;

/**
 * Tree of a project's elements; the project itself is the tree model.
 */
class ComponentTree extends JTree {

    private final ProjectWindow projectWindow;

    ComponentTree(Project project, ProjectWindow projectWindow) {
        super(project);
        this.projectWindow = projectWindow;
    }
}
