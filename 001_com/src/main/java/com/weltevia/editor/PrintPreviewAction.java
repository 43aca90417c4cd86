package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Print Preview in the file menu; forwards to the menu's controller.
 */
class PrintPreviewAction extends AbstractAction {
    private final FileMenu menu;

    PrintPreviewAction(final FileMenu menu, final String s, final Icon icon) {
        super(s, icon);
        this.menu = menu;
    }

    /**
     * The controller is fetched from the menu at event time, and the event argument is not read.
     */
    public final void actionPerformed(final ActionEvent actionEvent) {
        FileMenu.accessFileController(this.menu).showUnsupported();
    }
}
