package com.weltevia.ccu.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * BaseCommand for launching the editor of the active project window.
 */
class LaunchEditorAction
    extends AbstractAction {

    //----------------------------------- 
    // Members
    //-----------------------------------

    /**
     * Reference to the associated workarea.
     */
    private final WorkAreaWindow workArea;

    /**
     * Constructor.
     * @param workArea Reference to the associated workarea.
     * @param text the name to display.
     * @param icon Reference to the icon to display.
     */
    LaunchEditorAction (final WorkAreaWindow workArea, String text, Icon icon) {
        super (text, icon);
        this.workArea = workArea;
    }

    //----------------------------------- 
    // AbstractAction Overrides
    //-----------------------------------

    public final void actionPerformed (final ActionEvent event) {
        // Requires an active project window; the action calls it without a null check.
        workArea.getActiveProjectWindow().launchEditor();
    }

}
