/*
 * Swing action that, when fired, asks the editor settings reached through its owning edit menu to
 * paste the current selection.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class PasteAction extends AbstractAction {

    private final EditMenu owner;

    /** Creates a new instance of PasteAction */
    PasteAction(EditMenu menu,
            String label,
            Icon icon) {
        super(label, icon);
        this.owner = menu;
    }

    public final void actionPerformed(ActionEvent event) {
        EditMenu.getEditorSettings(owner).pasteSelection();
    }
}
