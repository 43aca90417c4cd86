/*
 * Swing action with a name and icon that, when fired, calls toggleWindow on the window controller
 * obtained from its owning options menu.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class ToggleHistoryPaletteAction extends AbstractAction {
    private final OptionsMenu owner;

    ToggleHistoryPaletteAction(final OptionsMenu owner, final String name, final Icon icon) {
        super(name, icon);
        this.owner = owner;
    }

    public final void actionPerformed(final ActionEvent e) {
        OptionsMenu.getWindowControllerOf(owner).toggleWindow();
    }
}
