/*
 * Change listener that copies the selected index of the tabbed pane firing the event onto the
 * property panel's first tab pane, keeping both on the same tab index.
 */
package com.weltevia.editor;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class TabSelectionSynchronizer implements ChangeListener {

    private final PropertyPanel propertyPanel;

    TabSelectionSynchronizer(final PropertyPanel propertyPanel) {
        this.propertyPanel = propertyPanel;
    }

    /**
     *
     * @pre e != null
     */
    public final void stateChanged(final ChangeEvent e) {
        // The event source must be a JTabbedPane; any other source throws ClassCastException.
        final JTabbedPane tabbedPane = (JTabbedPane) e.getSource();

        propertyPanel.getFirstTabs().setSelectedIndex(tabbedPane.getSelectedIndex());
    }

}
