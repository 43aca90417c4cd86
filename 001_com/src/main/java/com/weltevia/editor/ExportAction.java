/*
 * Swing action with a name and icon that opens the export dialog through the file controller of
 * its owning file menu.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class ExportAction extends AbstractAction {
    private final FileMenu owner;

    ExportAction(final FileMenu owner, final String name, final Icon icon) {
        super(name, icon);
        this.owner = owner;
    }

    public final void actionPerformed(final ActionEvent e) {
        FileMenu.accessFileController(owner).showExportDialog();
    }
}
