/*
 * Button listener that, on every click, shows the unsupported-feature notice over the find
 * handler's main frame and replaces nothing.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReplaceButtonListener implements ActionListener {
    private final FindHandler manager;

    ReplaceButtonListener(final FindHandler manager) {
        this.manager = manager;
    }

    public final void actionPerformed(final ActionEvent actionEvent) {
        UiUtils.showUnsupported(this.manager.getMainFrame());
    }
}
