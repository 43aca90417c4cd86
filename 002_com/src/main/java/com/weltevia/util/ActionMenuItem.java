package com.weltevia.util;

import javax.swing.Action;
import javax.swing.JMenuItem;

/**
 * A menu item built from an action: its text, mnemonic, accelerator, icon, enabled state and
 * handler come from the action, whose short description the status bar shows.
 */
public class ActionMenuItem extends JMenuItem {
    /**
     * Passing the action to super keeps the item in step when the action's properties change
     * later.
     */
    public ActionMenuItem(Action action) {
        super(action);
    }
}
