/*
 * A menu action that, when fired, redoes the last change on the owning edit menu's project through
 * the editor settings that EditMenu returns for that owner.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class RedoAction
    extends AbstractAction
{
/* ESTABLISHING OWNERSHIP */
    RedoAction(final EditMenu owner, final String s, final Icon icon1)
    {
        super(s, icon1);
        this.owner = owner;
    }
/* ESTABLISHING OWNERSHIP */

/* OWNERSHIP */
    private final EditMenu owner;
/* OWNERSHIP */

/* DELEGATE */
    public final void actionPerformed(final ActionEvent actionevent)
    {
        EditMenu.getEditorSettings(owner).redo(owner.getProject());
    }
/* DELEGATE */
}
