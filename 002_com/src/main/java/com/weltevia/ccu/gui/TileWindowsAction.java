package com.weltevia.ccu.gui;

import com.obrara.util.WindowArranger;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * BaseCommand for starting document tiling.
 */
class TileWindowsAction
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
    TileWindowsAction (final WorkAreaWindow workArea, String text, Icon icon) {
        super (text, icon);
        this.workArea = workArea;
    }

    //----------------------------------- 
    // AbstractAction Overrides
    //-----------------------------------

    public final void actionPerformed (final ActionEvent event) {
        // The work area call runs first, then the desktop frames are tiled with the value 2.
        WorkAreaWindow.setAllWindowsMaximized (workArea, false);
        WindowArranger.tileFrames (workArea.getDesktop(), 2);
    }

}
