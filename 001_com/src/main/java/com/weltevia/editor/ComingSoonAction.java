package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * A conversion tool bar command that is not supported yet: it shows the controller's
 * "Coming soon" message.
 */
class ComingSoonAction extends AbstractAction {
    private final WorkAreaController controller;

    ComingSoonAction(WorkAreaController controller, String name) {
        super(name);
        putValue(SHORT_DESCRIPTION, name);
        this.controller = controller;
    }

    /**
     * Every instance shows the same message; the name only labels the control.
     */
    public final void actionPerformed(ActionEvent e) {
        controller.showComingSoon();
    }
}
