/*
 * Work area menu action that, when fired, fetches the state for its menu through WorkAreaMenu and
 * merges the current selection.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class MergeAction extends AbstractAction {
    private final WorkAreaMenu menu;

    MergeAction(final WorkAreaMenu menu, final String s, final Icon icon) {
        super(s, icon);
        this.menu = menu;
    }

    public final void actionPerformed(final ActionEvent actionEvent) {
        WorkAreaMenu.stateOf(this.menu).mergeSelection();
    }
}
