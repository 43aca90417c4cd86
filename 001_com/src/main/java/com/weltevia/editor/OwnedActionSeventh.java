package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class OwnedActionSeventh extends AbstractAction {
    private final FileMenu owner;

    OwnedActionSeventh(final FileMenu owner, final String name) {
        super(name);
        this.owner = owner;
    }

    public final void actionPerformed(final ActionEvent e) {
        // This is the text-only counterpart to the icon file action. It runs the controller's text
        // action.
        FileMenu.accessFileController(owner).showUnsupported3();
    }
}
