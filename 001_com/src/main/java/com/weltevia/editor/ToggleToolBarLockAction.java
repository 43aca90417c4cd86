package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Menu action that refreshes the state of the owning options menu.
 */
class ToggleToolBarLockAction extends AbstractAction {

    private final OptionsMenu owner;

    ToggleToolBarLockAction(final OptionsMenu owner, final String name) {
        super(name);
        this.owner = owner;
    }

    /**
     * The event itself is ignored; every invocation triggers a full refresh.
     */
    public final void actionPerformed(final ActionEvent e) {
        OptionsMenu.getState(this.owner).toggleToolBarsLocked();
    }
}
