/*
 * Text-only Swing action that calls showUnsupported3 on the file controller reached through its
 * owning file menu.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class PreferencesAction extends AbstractAction {
    private final FileMenu owner;

    PreferencesAction(final FileMenu owner, final String name) {
        super(name);
        this.owner = owner;
    }

    public final void actionPerformed(final ActionEvent e) {
        FileMenu.accessFileController(owner).showUnsupported3();
    }
}
