/*
 * On every window state change, it stores the frame's extended state unless the new state is
 * minimized, and its bounds unless the new state is maximized.
 */
package com.weltevia.editor;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.event.WindowStateListener;

/**
 * Saves the main frame's window state and bounds.
 */
class WindowStateSaver
implements WindowStateListener {

    private final MainFrame frame;


    WindowStateSaver(MainFrame frame) {
        this.frame = frame;
    }


    public final void windowStateChanged(WindowEvent event) {
        if (event.getNewState() != Frame.ICONIFIED) {
            com.weltevia.ccu.util.AppPreferences.setWindowState(frame.getExtendedState());
        }
        // The test uses !=, so combined states such as minimized-while-maximized still count as
        // not maximized and store bounds.
        if (event.getNewState() != Frame.MAXIMIZED_BOTH) {
            com.weltevia.ccu.util.AppPreferences.setWindowLocation(frame.getBounds());
        }
    }

}
