/*
 * Swing action that tiles all frames on a work-area window's desktop.
 */
package com.weltevia.ccu.gui;

import com.obrara.util.WindowArranger;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class TileFramesAction
    extends AbstractAction
{
    private final WorkAreaWindow window;

    TileFramesAction(final WorkAreaWindow window,
                     final String name, final Icon icon) {
        super(name, icon);
        this.window = window;
    }

    public final void actionPerformed(final ActionEvent e) {
        // Maximized state is cleared on all windows first so the frames can take the tiled sizes.
        WorkAreaWindow.setAllWindowsMaximized(window, false);

        WindowArranger.tileFrames(window.getDesktop(),
                0);
    }

}
