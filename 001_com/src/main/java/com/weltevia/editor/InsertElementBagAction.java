/*
 * Menu action that creates a property bag through the menu's state, at the first element path that
 * getElements(1) returns.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class InsertElementBagAction extends AbstractAction {

    private final WorkAreaMenu owner;

    InsertElementBagAction(final WorkAreaMenu owner, final String name, final Icon icon) {
        super(name, icon);
        this.owner = owner;
    }

    public final void actionPerformed(final ActionEvent e) {
        // Only paths[0] is used; any further paths are ignored.
        final Element[][] paths = this.owner.getElements(1);
        // Without a selection, fall back to the menu's default path
        WorkAreaMenu.stateOf(owner).createPropertyBag(paths.length == 0 ? new Element[]{this.owner.getWorkArea(), this.owner.getProject()} : paths[0]);
    }
}
