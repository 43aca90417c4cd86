/*
 * Builds the View menu. The constructor creates six toggle and palette actions, each with a
 * mnemonic and short description, plus a tool bars submenu. initMenuItems later fills both menus
 * with check box items whose starting selection comes from AppPreferences. It reads the actions
 * through the inherited getters, so the constructor's add() must already have run. Action classes
 * reach the tool bar and window controllers only through the static getState and
 * getWindowControllerOf accessors, since the instance methods behind them are private.
 */
package com.weltevia.editor;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * View menu with the tool bar, status bar and palette toggles. The initial states are read from the preferences in
 * the <code>util</code> package.
 */
public class OptionsMenu extends OptionsMenuBase {

    private static final Logger logger = Logger.getLogger(
            OptionsMenu.class);

    public OptionsMenu(WorkAreaController controller) {
        super(
                controller,
                ViewResourceBundle.VIEW_STR,
                ViewResourceBundle.VIEW_SHORT_DESC);

        //
        // Set the menu mnemonic.
        //
        setMnemonic(ViewResourceBundle.VIEW_MNEMONIC);

        //
        // Create the actions.
        //
        add();

        //
        // Add the toolbar menu.
        //
        setToolMenu(
                new ToolMenu(
                        getController(),
                        ViewResourceBundle.TOOL_BARS_STR,
                        ViewResourceBundle.TOOL_BARS_SHORT_DESC));

        //
        // Set the toolbar menu mnemonic.
        //
        getToolMenu().setMnemonic(ViewResourceBundle.TOOL_BARS_MNEMONIC);
    }

    /**
     * Convenience method for getting the current work area state.
     *
     * @return   the state for the current work area.
     */
    private ToolBarController getWorkAreaState() {
        // The controller's secondary controller is the object whose refreshToolBar and
        // toggleStandardToolBar this menu and its actions call.
        return getController().getSecondaryController();
    }

    /**
     * Convenience method for getting the window state.
     *
     * @return   the model for the window button.
     */
    private WorkAreaWindowController getWindowController() {
        // The window controller is the controller's undo controller; initMenuItems calls
        // toggleWindow on it for the history palette.
        return getController().getUndoController();
    }

    /**
     * Initializes the contents of the menu items for the toolbars.
     */
    final void initMenuItems() {
        // True when the logger's effective level is INFO or more verbose, so under WARN or
        // stricter levels the call is skipped.
        if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.info("Starting initialization procedure");
        }


        // Populate the toolbar menu.
        add(getToolMenu());

        // The tool bars submenu gets the standard tool bar item, a separator, then the lock item,
        // each starting selected or not according to AppPreferences.
        JCheckBoxMenuItem showStandard = new JCheckBoxMenuItem(getStandardToolBarAction());

        showStandard.setSelected(com.weltevia.ccu.util.AppPreferences.isStdToolbarDisplayed());
        getToolMenu().add(showStandard);
        getToolMenu().addSeparator();
        JCheckBoxMenuItem lockWindow = new JCheckBoxMenuItem(getLockToolBarsAction());
        lockWindow.setSelected(com.weltevia.ccu.util.AppPreferences.isToolbarsLocked());
        getToolMenu().add(lockWindow);


        //
        // Populate the menu with check boxes.
        //
        JCheckBoxMenuItem showStatus = new JCheckBoxMenuItem(getStatusBarAction());

        // Only the status bar item takes its selection from preferences; the properties and task
        // list items are added without setting one.
        showStatus.setSelected(com.weltevia.ccu.util.AppPreferences.isStatusBarDisplayed());
        add(showStatus);
        add(new JCheckBoxMenuItem(getPropertiesAction()));
        add(new JCheckBoxMenuItem(getTaskListAction()));

        JCheckBoxMenuItem showHistoryPalette = new JCheckBoxMenuItem(
                getHistoryAction());
        // The history item is handed to setHistoryCheckBoxItem before it is added, and its
        // selection is not set from preferences here.
        setHistoryCheckBoxItem(showHistoryPalette);

        //
        // Re-open the palette if the user preferred it in their prefs.
        //
        if (com.weltevia.ccu.util.AppPreferences.isHistoryPaletteVisible()) {
            // When preferences record the history palette as visible, the window is toggled once
            // during initialization.
            getWindowController().toggleWindow();
        }

        add(showHistoryPalette);


        // The tool bar is refreshed last, after every item and the palette toggle are in place.
        getWorkAreaState().refreshToolBar();
        if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.info("Finished initialization procedure");
        }
    }

    /**
     * Creates the menu actions.
     */
    private void add() {
        // Each action is stored with its setter, then read back through the matching getter to set
        // MNEMONIC_KEY and SHORT_DESCRIPTION; the mnemonic is boxed as Integer because putValue
        // stores Objects and Swing reads MNEMONIC_KEY as an Integer.
        setStandardToolBarAction(
                new ToggleStandardToolBarAction(
                        this,
                        ViewResourceBundle.STANDARD_TOOL_BAR_STR));
        getStandardToolBarAction().putValue(Action.MNEMONIC_KEY,
                new Integer(ViewResourceBundle.STANDARD_TOOL_BAR_MNEMONIC));
        getStandardToolBarAction().putValue(
                Action.SHORT_DESCRIPTION,
                ViewResourceBundle.STANDARD_TOOL_BAR_SHORT_DESC);

        setLockToolBarsAction(
                new ToggleToolBarLockAction(
                        this,
                        ViewResourceBundle.LOCK_TOOL_BARS_STR));
        getLockToolBarsAction().putValue(Action.MNEMONIC_KEY,
                new Integer(ViewResourceBundle.LOCK_TOOL_BARS_MNEMONIC));
        getLockToolBarsAction().putValue(Action.SHORT_DESCRIPTION, ViewResourceBundle.LOCK_TOOL_BARS_SHORT_DESC);

        setStatusBarAction(
                new ToggleStatusBarAction(
                        this,
                        ViewResourceBundle.STATUS_BAR_STR));
        getStatusBarAction().putValue(Action.MNEMONIC_KEY, new Integer(ViewResourceBundle.STATUS_BAR_MNEMONIC));
        getStatusBarAction().putValue(Action.SHORT_DESCRIPTION, ViewResourceBundle.STATUS_BAR_SHORT_DESC);

        // The properties, task list and history actions also take an icon from ViewResourceBundle.
        setPropertiesAction(
                new PropertiesPaletteAction(
                        this,
                        ViewResourceBundle.PROPERTIES_STR,
                        ViewResourceBundle.PROPERTIES_ICON));
        getPropertiesAction().putValue(Action.MNEMONIC_KEY, new Integer(ViewResourceBundle.PROPERTIES_MNEMONIC));
        getPropertiesAction().putValue(Action.SHORT_DESCRIPTION, ViewResourceBundle.PROPERTIES_SHORT_DESC);

        setTaskListAction(
                new TaskListPaletteAction(
                        this,
                        ViewResourceBundle.TASK_LIST_STR,
                        ViewResourceBundle.TASK_LIST_ICON));
        getTaskListAction().putValue(Action.MNEMONIC_KEY, new Integer(ViewResourceBundle.TASK_LIST_MNEMONIC));
        getTaskListAction().putValue(Action.SHORT_DESCRIPTION, ViewResourceBundle.TASK_LIST_SHORT_DESC);

        setHistoryAction(
                new ToggleHistoryPaletteAction(
                        this,
                        ViewResourceBundle.HISTORY_STR,
                        ViewResourceBundle.HISTORY_ICON));
        getHistoryAction().putValue(Action.MNEMONIC_KEY, new Integer(ViewResourceBundle.HISTORY_MNEMONIC));
        getHistoryAction().putValue(Action.SHORT_DESCRIPTION, ViewResourceBundle.HISTORY_SHORT_DESC);
    }

    final void noop() {
    }

    /**
     * Lets package classes such as ToggleStandardToolBarAction reach the private getWorkAreaState.
     */
    static final ToolBarController getState(OptionsMenu menu) {
        return menu.getWorkAreaState();
    }

    /**
     * Lets package classes reach the private getWindowController.
     */
    static final WorkAreaWindowController getWindowControllerOf(OptionsMenu menu) {
        return menu.getWindowController();
    }
}
