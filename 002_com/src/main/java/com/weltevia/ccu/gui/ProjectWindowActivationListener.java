package com.weltevia.ccu.gui;

import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Refreshes the main window's actions and menus when a project window is activated, or closed
 * with no project window left active.
 */
class ProjectWindowActivationListener extends InternalFrameAdapter {

    private final ProjectWindow window;

    ProjectWindowActivationListener(ProjectWindow window) {
        this.window = window;
    }

    /**
     * This runs on every activation, including a return to the same window, so the actions follow
     * whichever project window is active.
     */
    public final void internalFrameActivated(InternalFrameEvent event) {
        window.getWorkAreaWin().refreshActions();
    }

    public final void internalFrameClosed(InternalFrameEvent event) {
        // When another window takes over, its own activation does the refresh.
        if (window.getWorkAreaWin().getActiveProjectWindow() == null) {
            window.getWorkAreaWin().refreshActions();
        }
    }
}
