package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action which runs the work area menu's command.
 * 
 * @see AbstractAction
 */
class LoadWorkAreaAction
    extends AbstractAction
{
/* IDENTITY */
    LoadWorkAreaAction(final WorkAreaMenu owner, final String name)
    {
        // Text only: this action is built without an icon.
        super(name);
        this.owner = owner;
    }

/* IDENTITY */

/* OWNERSHIP */
    private final WorkAreaMenu owner;
/* OWNERSHIP */

/* HANDLER */
    public final void actionPerformed(final ActionEvent event)
    {
        // Looks up the menu's current state each time it runs, so the command run is the one
        // current at click time.
        WorkAreaMenu.stateOf(owner).reset();
    }
/* HANDLER */
}
