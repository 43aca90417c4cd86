package app.desktop;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
menu action that tiles the frames of its WindowMenu horizontally (mode 0).

*/
class MenuAction extends AbstractAction {

    private final WindowMenu menu;

    MenuAction(WindowMenu menu, String name, Icon icon) {
        super(name, icon);
        this.menu = menu;
    }

    /**
     * Always tiles horizontally, whatever the event.
     */
    public final void actionPerformed(ActionEvent e) {
        menu.tile(0);
    }

}
