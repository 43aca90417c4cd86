/*
 * Abstract tool menu that keeps the actions for the standard toolbar, toolbar locking, status bar,
 * properties, task list and history windows, plus a history check box item and a tool menu. It
 * exposes each of these through a package-level getter and setter for a subclass to fill in. Every
 * stored field is null until its setter is called. Equality and hashing defer to the inherited
 * ToolMenu behaviour.
 */
package com.weltevia.editor;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;

abstract class OptionsMenuBase extends ToolMenu {

    private ToolMenu toolMenu;
    private Action standardToolBarAction;
    private Action lockToolBarsAction;
    private Action statusBarAction;
    private Action propertiesAction;
    private Action taskListAction;
    private Action historyAction;
    private JCheckBoxMenuItem historyCheckBoxItem;

    protected OptionsMenuBase(final WorkAreaController controller, final String name, final String mnemonic) {
        super(controller, name, mnemonic);
    }

    final ToolMenu getToolMenu() {
        return toolMenu;
    }

    final void setToolMenu(final ToolMenu toolMenu) {
        this.toolMenu = toolMenu;
    }

    final Action getStandardToolBarAction() {
        return standardToolBarAction;
    }

    final void setStandardToolBarAction(final Action standardToolBarAction) {
        this.standardToolBarAction = standardToolBarAction;
    }

    final Action getLockToolBarsAction() {
        return lockToolBarsAction;
    }

    final void setLockToolBarsAction(final Action lockToolBarsAction) {
        this.lockToolBarsAction = lockToolBarsAction;
    }

    final Action getStatusBarAction() {
        return statusBarAction;
    }

    final void setStatusBarAction(final Action statusBarAction) {
        this.statusBarAction = statusBarAction;
    }

    final Action getPropertiesAction() {
        return propertiesAction;
    }

    final void setPropertiesAction(final Action propertiesAction) {
        this.propertiesAction = propertiesAction;
    }

    final Action getTaskListAction() {
        return taskListAction;
    }

    final void setTaskListAction(final Action taskListAction) {
        this.taskListAction = taskListAction;
    }

    final Action getHistoryAction() {
        return historyAction;
    }

    final void setHistoryAction(final Action historyAction) {
        this.historyAction = historyAction;
    }

    final JCheckBoxMenuItem getHistoryCheckBoxItem() {
        return historyCheckBoxItem;
    }

    final void setHistoryCheckBoxItem(final JCheckBoxMenuItem historyCheckBoxItem) {
        this.historyCheckBoxItem = historyCheckBoxItem;
    }

    /**
     * Returns false when o is not an OptionsMenuBase; otherwise the inherited equals decides,
     * including for a null o, which passes the cast without throwing.
     */
    public final boolean equals(Object o) {
        if (this == o) return true;

        try {
            final OptionsMenuBase tmp = (OptionsMenuBase) o;
        } catch (ClassCastException x) {
            return false;
        }

        return super.equals(o);
    }

    /**
     * Multiplies the inherited hash by 29 eight times, adding 0 each time, giving super.hashCode()
     * times 29 to the 8th power with int overflow wrapping. Since 29 is odd, distinct inherited
     * hashes stay distinct, and objects whose inherited hashes match still hash equally.
     */
    public final int hashCode() {
        int hash = super.hashCode();

        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;

        return hash;
    }

}
