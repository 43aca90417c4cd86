/*
 * Text-only Swing action that, when fired, calls refreshAll on the object ActionMenu.getOwnerOf
 * returns for its owning menu; the event itself is ignored.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class HelpContentsAction extends AbstractAction {

    private final ActionMenu owner;

    HelpContentsAction(final ActionMenu owner, final String text) {
        super(text);
        this.owner = owner;
    }

    public final void actionPerformed(@SuppressWarnings("unused") final ActionEvent e) {
        ActionMenu.getOwnerOf(owner).refreshAll();
    }
}
