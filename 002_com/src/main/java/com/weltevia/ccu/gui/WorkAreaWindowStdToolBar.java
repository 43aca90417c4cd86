/*
 * Builds the main toolbar of a work-area window. It adds one button per window action, in
 * separator-divided groups, then adds an editable search box in a stretching panel. Each button is
 * bound to the window's Action, so getButton can later find a button by identity of its Action and
 * getButtonLocation can report where it is on screen. The window must already expose its actions,
 * status bar and search box when this constructor runs.
 */
package com.weltevia.ccu.gui;

import app.desktop.MarginButton;

import com.weltevia.ccu.util.Log;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JPanel;

public class WorkAreaWindowStdToolBar
    extends WorkAreaWindowStdToolBarBase
{
    public WorkAreaWindowStdToolBar(final WorkAreaWindowBase window) {
        super();
        // The cast throws ClassCastException for any WorkAreaWindowBase that is not a
        // WorkAreaWindow.
        setWindow((WorkAreaWindow) window);


        MarginButton b;


        // Each button follows the same steps: built from the window's action, centred, added in
        // order, then registered with the status bar. The order of these calls is the
        // left-to-right order on the toolbar.
        b = new MarginButton(getWindow().getNewAction());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        getWindow().getStatusBar().addStatusListener(b);

        b = new MarginButton(getWindow().getOpenAction());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        getWindow().getStatusBar().addStatusListener(b);

        b = new MarginButton(getWindow().getSaveAction());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        getWindow().getStatusBar().addStatusListener(b);

        // Separators split the buttons into groups: file, transfer, print, insert, move, undo,
        // edit and find.
        addSeparator();

        b = new MarginButton(getWindow().getImportAction());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        getWindow().getStatusBar().addStatusListener(b);

        b = new MarginButton(getWindow().getExportAction());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        getWindow().getStatusBar().addStatusListener(b);

        addSeparator();

        b = new MarginButton(getWindow().getPrintAction());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        getWindow().getStatusBar().addStatusListener(b);

        b = new MarginButton(getWindow().getNotepadAction());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        getWindow().getStatusBar().addStatusListener(b);

        addSeparator();

        b = new MarginButton(getWindow().getInsertEntityAction());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        getWindow().getStatusBar().addStatusListener(b);

        b = new MarginButton(getWindow().getInsertAttributeAction());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        getWindow().getStatusBar().addStatusListener(b);

        addSeparator();

        b = new MarginButton(getWindow().getMoveUpAction());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        getWindow().getStatusBar().addStatusListener(b);

        b = new MarginButton(getWindow().getMoveDownAction());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        getWindow().getStatusBar().addStatusListener(b);

        addSeparator();

        b = new MarginButton(getWindow().getUndoAction());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        getWindow().getStatusBar().addStatusListener(b);

        b = new MarginButton(getWindow().getRedoAction());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        getWindow().getStatusBar().addStatusListener(b);

        addSeparator();

        b = new MarginButton(getWindow().getDeleteAction());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        getWindow().getStatusBar().addStatusListener(b);

        b = new MarginButton(getWindow().getCopyAction());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        getWindow().getStatusBar().addStatusListener(b);

        b = new MarginButton(getWindow().getCutAction());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        getWindow().getStatusBar().addStatusListener(b);

        b = new MarginButton(getWindow().getPasteAction());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        getWindow().getStatusBar().addStatusListener(b);

        addSeparator();

        b = new MarginButton(getWindow().getFindAction());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        // Find is the last button, and the search panel is added after it.
        getWindow().getStatusBar().addStatusListener(b);

        /*
             * Make the combo box editable
             */
        getSearchBox().setEditable(true);

        final GridBagLayout layout = new GridBagLayout();
        final GridBagConstraints constraints = new GridBagConstraints();
        final JPanel searchPanel = new JPanel(layout);

        // With horizontal fill and weight 1.0, the box stretches to the search panel's full width,
        // anchored at the west.
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0;
        constraints.anchor = GridBagConstraints.WEST;
        layout.setConstraints(getSearchBox(), constraints);
        searchPanel.add(getSearchBox());

        // Pressing Enter or choosing an entry in the editable box fires its action listener.
        getSearchBox().addActionListener(new ComingSoonToolBarListener(this));

        setRollover(true);
        add(searchPanel);

        // The listener runs each time the toolbar's orientation property changes, for example when
        // it is docked vertically.
        addPropertyChangeListener("orientation",
                new ToolBarVisibilityListener(this));
    }

    public final WorkAreaMenu getMenuBar() {
        // Throws ClassCastException if the window's menu bar is not a WorkAreaMenu, and returns
        // null if the window has none.
        return (WorkAreaMenu) getWindow().getJMenuBar();
    }

    public final AbstractButton getButton(final Action action) {
        AbstractButton button;
        final Component[] buttons = getComponents();

        // Only the toolbar's direct children are scanned, so the search box inside its panel is
        // never matched.
        for (int i = 0; i < buttons.length; i++) {
            try {
                // Separators and the search panel are not AbstractButtons; their
                // ClassCastException is caught and they are skipped.
                button = (AbstractButton) buttons[i];
                // Actions are compared by reference, so the first button bound to this very Action
                // instance wins.
                if (button.getAction() != action) {
                    continue;
                }

                return (AbstractButton) buttons[i];
            } catch (ClassCastException e) {
            }
        }

        // No button is bound to the action.
        return null;
    }

    public final Point getButtonLocation(final Action action) {
        try {
            // getButton returning null shows up here as a NullPointerException. A button that is
            // not showing makes getLocationOnScreen throw IllegalComponentStateException, which is
            // not caught.
            return getButton(action).getLocationOnScreen();
        } catch (NullPointerException e) {
            // Logs the action's NAME value and returns null to the caller.
            Log.log(this, (byte) 2,
                    new StringBuffer("No button for action: ")
                        .append(action.getValue(Action.NAME))
                        .toString()
            );

            return null;
        }
    }

}
