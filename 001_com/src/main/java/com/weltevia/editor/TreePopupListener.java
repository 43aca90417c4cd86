package com.weltevia.editor;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Shows the popup menu of a project tree on right-click.
 */
 class TreePopupListener extends MouseAdapter {
    /**
     * Tree whose popup menu is shown.
     */
    private final ProjectTree projectTree;

    /**
     * Construct a right-click tree listener.
     */
    TreePopupListener(ProjectTree projectTree) {
        super();
        this.projectTree = projectTree;
    }

    /**
     * Method invoked by system when user presses a mouse button on the tree. Shows the popup
     * menu if this is a popup trigger.
     */
    public final void mousePressed(MouseEvent event) {
        // Is this the right button?
        if (event.isPopupTrigger()) {
            // Yep.
            this.showPopupMenu(event);
        }
    }

    /**
     * Method invoked by the system when the mouse is released over the tree.
     */
    public final void mouseReleased(MouseEvent event) {
        // Is this the right button?
        if (event.isPopupTrigger()) {
            // yep.
            this.showPopupMenu(event);
        }
    }

    /**
     * Show the popup menu, selecting the clicked row first if it isn't selected.
     */
    private void showPopupMenu(MouseEvent event) {
        // This is -1 when the click misses every row. The menu is still shown in that case, and
        // the selection is left unchanged.
        int locationRow =
                this.projectTree.getTree().getRowForLocation(event.getX(),
                        event.getY());

        // Currently selected rows.
        int selectionRows[] = this.projectTree.getTree().getSelectionRows();

        // Is this row highlighted?
        if (locationRow != -1) {
            boolean contained = false;
            // May be null if nothing is selected yet
            if (selectionRows != null) {
                for (int i = 0; i < selectionRows.length; i++) {
                    if (locationRow == selectionRows[i]) {
                        contained = true;
                    }
                }
            }

            // An existing multi-row selection is kept when the clicked row already belongs to it.
            if (!contained) {
                // The row is not selected - select it
                this.projectTree.getTree().setSelectionRow(locationRow);
            }
        }

        // Display it where the mouse was clicked.
        this.projectTree.getDataModel().show(event.getComponent(), event.getX(),
                event.getY());
    }
}
