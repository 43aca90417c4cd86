/*
 * Edit menu action that, when fired, fetches the editor settings for its menu through EditMenu and
 * tells them to cut the current selection.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class CutAction extends AbstractAction {
    private final EditMenu menu;

    CutAction(final EditMenu menu, final String s, final Icon icon) {
        super(s, icon);
        this.menu = menu;
    }

    public final void actionPerformed(final ActionEvent actionEvent) {
        EditMenu.getEditorSettings(this.menu).cutSelection();
    }
}
