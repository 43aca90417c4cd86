/*
 * Swing action that, when fired, gets the file controller through FileMenu.accessFileController
 * for the menu it was built with and calls saveProjectAs.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class SaveProjectAsAction extends AbstractAction {

    SaveProjectAsAction(FileMenu controller, String label) {
        super(label);
        this.controller = controller;
    }

    public final void actionPerformed(ActionEvent event) {
        FileMenu.accessFileController(this.controller).saveProjectAs();
    }

    private final FileMenu controller;
}
