/*
 * Holds, for a Swing menu bar, references to a work area controller and to the file, edit,
 * options, work area, window and help menus. Each reference is set and read through its own
 * accessor pair. The setters only store the reference; this class does not add the menus to the
 * bar itself. Equality and hashing defer to the inherited JMenuBar behaviour and leave the fields
 * out.
 */
package com.weltevia.editor;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

abstract class AppMenuBar extends JMenuBar {
    private WorkAreaController workAreaController;
    private FileMenu fileMenu;
    private EditMenu editMenu;
    private OptionsMenu optionsMenu;
    private WorkAreaMenu workAreaMenu;
    private app.desktop.WindowMenu windowMenu;
    private JMenu helpMenu;

    protected AppMenuBar() {
    }

    final WorkAreaController getWorkAreaController() {
        return this.workAreaController;
    }

    final void setWorkAreaController(final WorkAreaController workAreaController) {
        this.workAreaController = workAreaController;
    }

    final FileMenu getFileMenu() {
        return this.fileMenu;
    }

    final void setFileMenu(final FileMenu fileMenu) {
        this.fileMenu = fileMenu;
    }

    final EditMenu getEditMenu() {
        return this.editMenu;
    }

    final void setEditMenu(final EditMenu editMenu) {
        this.editMenu = editMenu;
    }

    final OptionsMenu getOptionsMenu() {
        return this.optionsMenu;
    }

    final void setOptionsMenu(final OptionsMenu optionsMenu) {
        this.optionsMenu = optionsMenu;
    }

    final WorkAreaMenu getWorkAreaMenu() {
        return this.workAreaMenu;
    }

    final void setWorkAreaMenu(final WorkAreaMenu workAreaMenu) {
        this.workAreaMenu = workAreaMenu;
    }

    final app.desktop.WindowMenu getWindowMenu() {
        return this.windowMenu;
    }

    final void setWindowMenu(final app.desktop.WindowMenu windowMenu) {
        this.windowMenu = windowMenu;
    }

    public final JMenu getHelpMenu() {
        return this.helpMenu;
    }

    public final void setHelpMenu(final JMenu helpMenu) {
        this.helpMenu = helpMenu;
    }

    /**
     * The cast only filters by type. A non-AppMenuBar yields false through the caught
     * ClassCastException, and anything else falls through to the superclass equals, so the stored
     * menus never affect the result.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        try {
            final AppMenuBar appMenuBar = (AppMenuBar) o;
        } catch (ClassCastException ex) {
            return false;
        }
        return super.equals(o);
    }

    /**
     * Each of the seven steps multiplies by 29 and adds 0, so the result is super.hashCode() times
     * 29 to the seventh power in wrapping int arithmetic. A super hash of 1 gives 17249876309,
     * which wraps to 70007125. The fields add nothing, which keeps this consistent with equals.
     */
    @Override
    public final int hashCode() {
        int n = super.hashCode();
        n *= 29;
        n += 0;
        n *= 29;
        n += 0;
        n *= 29;
        n += 0;
        n *= 29;
        n += 0;
        n *= 29;
        n += 0;
        n *= 29;
        n += 0;
        n *= 29;
        n += 0;
        return n;
    }
}
