package com.weltevia.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener for a button of the find dialog; reports the feature as
 * unsupported.
 */
class FindButtonListener
    implements ActionListener
{
/* CONTROLLER / DELEGATOR */
    private final FindHandler owner;

    /**
     * Creates an instance.
     */
    FindButtonListener(final FindHandler owner)
    {
        // Kept only so its main frame can be the parent of the unsupported-feature message.
        this.owner = owner;
    }
/* CONTROLLER / DELEGATOR */

/* ACTION LISTENER */
    public final void actionPerformed(final ActionEvent actionevent)
    {
        // Every click only shows the unsupported message; nothing is browsed.
        UiUtils.showUnsupported(owner.getMainFrame());
    }
/* ACTION LISTENER */
}
