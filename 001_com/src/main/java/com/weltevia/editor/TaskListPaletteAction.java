/*
 * Options menu action that, when fired, fetches the state for its menu through OptionsMenu and
 * notifies it that the floating setting changed.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class TaskListPaletteAction extends AbstractAction {
    private final OptionsMenu menu;

    TaskListPaletteAction(final OptionsMenu menu, final String s, final Icon icon) {
        super(s, icon);
        this.menu = menu;
    }

    public final void actionPerformed(final ActionEvent actionEvent) {
        OptionsMenu.getState(this.menu).onFloatingChanged();
    }
}
