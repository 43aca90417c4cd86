package com.weltevia.ccu.gui;

import javax.swing.Box;
import javax.swing.BoxLayout;

/**
 * The source for what to search.
 */
public class SourcePanel
    extends AbstractSourcePanel {

    //-----------------------------------
    // Constructors
    //-----------------------------------

    /**
     * Constructor.
     * @param projectWindow The associated project window.
     */
    public SourcePanel (ProjectWindow projectWindow) {
        setProjectWindow (projectWindow);

        // Button group & radio buttons
        getSourceGroup().add (getProjectButton());
        getSourceGroup().add (getSelectionButton());

        // Panel
        Box panel = new Box (BoxLayout.Y_AXIS);
        panel.add (getProjectButton());
        panel.add (getSelectionButton());
        panel.add (getJdbcButton());

        // JDBC button
        getJdbcButton().addActionListener (new JdbcButtonListener (this));
        add (panel);
    }
}
