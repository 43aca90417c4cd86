package com.weltevia.editor;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Callback which waits for the user, to click a tab on the page.
 *
 */
class TabChangeHandler
    implements ChangeListener
{
/* STATE */
    private final PropertyPanel propertyPanel;
/* STATE */

    TabChangeHandler(final PropertyPanel propertyPanel)
    {
        this.propertyPanel = propertyPanel;
    }

/* LISTENER */
    /**
     * Callback when the user clicks a tab on the page.
     * <p>
     * Makes the language of the selected tab the active one, selects the
     * same index in the linked tab panes, and then refreshes the panel.
     */
    public final void stateChanged(final ChangeEvent event)
    {
        final JTabbedPane source = (JTabbedPane)event.getSource();
        // The selected tab must hold a PropertyTableModel, or the cast throws ClassCastException.
        propertyPanel.getProject().setActiveLang(((PropertyTableModel)source.getSelectedComponent()).getTitle());
        // The active language is set first so the view update and the refresh below use the new
        // language.
        propertyPanel.getMainFrame().getActiveFrame().getTreePane().getTree().updateUI();
        // Both linked panes follow the same index, so they need at least as many tabs as the
        // source.
        this.propertyPanel.getSecondTabs().setSelectedIndex(source.getSelectedIndex());
        this.propertyPanel.getThirdTabs().setSelectedIndex(source.getSelectedIndex());
        propertyPanel.refresh();
    }
/* LISTENER */
}
