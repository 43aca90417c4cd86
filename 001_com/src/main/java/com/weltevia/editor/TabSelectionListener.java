/*
 * Keeps the panel's first tab set on the same index as whichever tabbed pane fires the change.
 */
package com.weltevia.editor;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class TabSelectionListener implements ChangeListener {
    private final PropertyPanel panel;

    TabSelectionListener(final PropertyPanel panel) {
        this.panel = panel;
    }

    public final void stateChanged(final ChangeEvent changeEvent) {
        // The event source must be a JTabbedPane. The index is copied as is, so the first tabs
        // must have at least that many tabs or setSelectedIndex throws.
        final JTabbedPane tabbedPane = (JTabbedPane) changeEvent.getSource();
        this.panel.getFirstTabs().setSelectedIndex(tabbedPane.getSelectedIndex());
    }
}
