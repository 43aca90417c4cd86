package com.weltevia.editor;

import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Tells the controller's work area that the active window changed.
 */

class WindowActivationListener extends InternalFrameAdapter {

    //////////////////////////////
    // Private Instance Data
    //////////////////////////////
    
    private final ProjectWindow host;
    
    ///////////////////////
    // Internal Constructor
    ///////////////////////
    
    /**
     * Create a new window activation listener.
     *
     * @param host the owner
     */
    
    WindowActivationListener(ProjectWindow host) {
        this.host = host;
    }

    //////////////////////
    // Public Instance Methods
    //////////////////////
    
    /**
     * An internal frame just got activated.
     *
     * @param e the description of the occurrence
     */
    
    public final void internalFrameActivated(InternalFrameEvent e) {
        // Activation, closing and opening all resync the work area with the desktop's selected
        // window.
        refreshActiveController();
    }

    /**
     * Refresh the active window when a window closes.
     *
     * @param e the frame's description
     */
    
    public final void internalFrameClosed(InternalFrameEvent e) {
        refreshActiveController();
    }
    
    /**
     * Refresh the active window when a new window opens.
     *
     * @param e the frame's description
     */
    
    public final void internalFrameOpened(InternalFrameEvent e) {
        refreshActiveController();
    }
    
   private void refreshActiveController() {
        // A null selected window, as after the last window closes, clears the active content.
        ProjectWindow activeWindow = host.getView().getActiveFrame();
        host.getView().getController().getUndoController().bindUndoModel(
            activeWindow == null ?
            null :
            activeWindow.getProject()
        );
    }
 
}
