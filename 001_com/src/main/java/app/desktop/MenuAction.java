package app.desktop;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
menu action that performs item 0 of its WindowMenu.

*/
class MenuAction extends AbstractAction {

    private final WindowMenu menu;

    MenuAction(WindowMenu menu, String name, Icon icon) {
        super(name, icon);
        this.menu = menu;
    }

    /**
     * Always performs item 0 of the menu, whatever the event.
     */
    public final void actionPerformed(ActionEvent e) {
        WindowMenu.performItem(menu, 0);
    }

}
