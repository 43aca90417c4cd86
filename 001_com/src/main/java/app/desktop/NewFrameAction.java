/*
 * Menu listener that creates a 180 by 120 internal frame titled with a running count, the first
 * being Window 1, and adds it to the desktop pane.
 */
package app.desktop;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;

class NewFrameAction implements ActionListener {

    private int frameCount;
    private final DesktopPane desktop;

    NewFrameAction(DesktopPane desktop) {
        this.desktop = desktop;
        frameCount = 0;
    }

    public final void actionPerformed(ActionEvent e) {
        // The four flags make the frame resizable, closable, maximizable and iconifiable.
        final JInternalFrame frame = new JInternalFrame(
            "Window " + (++frameCount),
            true,
            true,
            true,
            true);
        frame.setSize(180, 120);
        frame.setResizable(true);
        frame.setVisible(true);
        desktop.add(frame);
    }

}
