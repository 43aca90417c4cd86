package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Menu action that locks or unlocks the tool bars, through the owning options menu.
 */
class ToggleToolBarLockAction extends AbstractAction {

    private final OptionsMenu owner;

    /**
     * Only a name is given, so the action has no icon; the owner is kept and its state is looked
     * up on each firing.
     */
    ToggleToolBarLockAction(final OptionsMenu owner, final String name) {
        super(name);
        this.owner = owner;
    }

    /**
     * The event itself is ignored; every invocation toggles the lock.
     */
    public final void actionPerformed(final ActionEvent e) {
        OptionsMenu.getState(this.owner).toggleToolBarsLocked();
    }
}
