/*
 * Marks the project window title with a trailing asterisk while the project has unsaved changes,
 * rechecking after each undoable edit.
 */
package com.weltevia.editor;

import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;

class UnsavedChangesTitleListener implements UndoableEditListener {
    private final ProjectWindow projectWindow;

    UnsavedChangesTitleListener(final ProjectWindow projectWindow) {
        this.projectWindow = projectWindow;
    }

    public final void undoableEditHappened(final UndoableEditEvent undoableEditEvent) {
        final String title = this.projectWindow.getTitle();
        // The endsWith checks keep at most one asterisk. "Proj" becomes "Proj*" on the first edit
        // and stays so, and once an edit leaves nothing unsaved, "Proj*" turns back into "Proj".
        if (this.projectWindow.getProject().hasUnsavedChanges() && !title.endsWith("*")) {
            this.projectWindow.setTitle(new StringBuffer().append(title).append("*").toString());
        } else if (!this.projectWindow.getProject().hasUnsavedChanges() && title.endsWith("*")) {
            this.projectWindow.setTitle(title.substring(0, title.length() - "*".length()));
        }
    }
}
