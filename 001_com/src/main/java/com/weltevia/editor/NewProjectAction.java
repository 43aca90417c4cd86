/*
 * File menu action that, when fired, gets the file controller for its menu through FileMenu and
 * starts a new project.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class NewProjectAction extends AbstractAction {
    private final FileMenu menu;

    NewProjectAction(final FileMenu menu, final String s, final Icon icon) {
        super(s, icon);
        this.menu = menu;
    }

    public final void actionPerformed(final ActionEvent actionEvent) {
        FileMenu.accessFileController(this.menu).newProject();
    }
}
