package com.weltevia.ccu;

import app.desktop.EditGroup;

/**
 * A project's open group of edits, started by Project.startEdit and named by its description.
 */
class UndoableProjectEdit extends EditGroup {
    private final Project project;
    private final String presentationName;

    UndoableProjectEdit(Project project, String presentationName) {
        this.project = project;
        this.presentationName = presentationName;
    }

    public final String getPresentationName() {
        return presentationName;
    }

    /**
     * Once the group is closed, the project's undo manager rebuilds its tree of edits.
     */
    public final void end() {
        // The group is closed first, so the rebuilt tree and the change event include it.
        super.end();
        project.getUndoMgr().refreshTreeMap();
        project.getUndoMgr().fireTreeChanged();
    }
}
