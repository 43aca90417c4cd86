/*
 * Base for helpers that work through one WorkAreaController. Its getters reach the controller's
 * session (a MainFrame) and that session's project windows, and its actions forward to the
 * controller or the active window. Each window-based getter returns null when there is no session
 * or no active window, so callers must check for null.
 */
package com.weltevia.editor;

import java.io.File;

import org.apache.log4j.Logger;

abstract class WorkAreaControllerBase {

    private static final Logger log = Logger.getLogger(WorkAreaControllerBase.class);
    /**
     * Set once by the constructor; the setter is private, so the controller cannot change
     * afterwards.
     */
    private WorkAreaController controller;

    final WorkAreaController getController() {
        return this.controller;
    }

    private void setController(final WorkAreaController controller) {
        this.controller = controller;
    }

    WorkAreaControllerBase(final WorkAreaController controller) {
        super();
        this.setController(controller);
    }

    final Element getElement() {
        return getController().getArea();
    }

    final MainFrame getSettings() {
        return getController().getSession();
    }

    final ProjectWindow getSelection() {
        // Re-queried on each call; the methods below call it again rather than keeping the first
        // result.
        return getSettings() == null ? null : getSettings().getActiveFrame();
    }

    final ProjectWindow getSelectionFor(final Project project) {
        return getSettings() == null ? null : getSettings().findFrame(project);
    }

    final ProjectWindow getSelectionFor(final File file) {
        return getSettings() == null ? null : getSettings().findFrameByFile(file);
    }

    final ProjectComponent[] getComponents(final int type) {
        // Null here means there is no session or no active window, not that the selection is
        // empty.
        return getSelection() == null ? null : getSelection().getSelectedComponents(type);
    }

    public final Element[][] getAllElements() {
        return getSelection() == null ? null : getSelection().getSelectedElementPaths();
    }

    public final Element[][] getElements(final int type) {
        return getSelection() == null ? null : getSelection().getElementPaths(type);
    }

    final void reset() {
        this.getController().showComingSoon();
    }

    final void close() {
        this.getController().refresh();
    }

    final void commit() {
        // Without an active window the commit does nothing.
        if (this.getSelection() != null) {
            this.getSelection().getDetailPane().refresh();
        }
    }

    final void log(final String message) {
        this.getController().showError(message);
    }

    final void logError(final String message, final Throwable throwable) {
        this.getController().showError(message, throwable);
    }
}
