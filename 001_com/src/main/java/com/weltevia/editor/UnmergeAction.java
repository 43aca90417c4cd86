/*
 * Swing action with a name and icon that, when fired, asks the state held by its owning work area
 * menu to unmerge the current selection.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class UnmergeAction extends AbstractAction {
    private final WorkAreaMenu owner;

    UnmergeAction(final WorkAreaMenu owner, final String name, final Icon icon) {
        super(name, icon);
        this.owner = owner;
    }

    public final void actionPerformed(final ActionEvent e) {
        WorkAreaMenu.stateOf(owner).unmergeSelection();
    }
}
