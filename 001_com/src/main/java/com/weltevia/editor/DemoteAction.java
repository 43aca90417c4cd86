/*
 * Swing action with a name and icon that, when fired, asks the edit menu's editor settings to edit
 * the current selection.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class DemoteAction extends AbstractAction {
    private final EditMenu owner;

    DemoteAction(final EditMenu owner, final String name, final Icon icon) {
        super(name, icon);
        this.owner = owner;
    }

    public final void actionPerformed(final ActionEvent e) {
        EditMenu.getEditorSettings(owner).editSelection();
    }
}
