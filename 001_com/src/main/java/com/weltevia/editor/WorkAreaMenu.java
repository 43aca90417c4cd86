package com.weltevia.editor;

import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JMenuItem;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Menu that holds the element and work-area submenus and keeps the enabled state of its actions in
 * step with the current selection.
 */
public class WorkAreaMenu extends RadioMenuBase {

    private static final Logger logger = Logger.getLogger(WorkAreaMenu.class);

    /** Creates a new instance of WorkAreaMenu */
    public WorkAreaMenu(WorkAreaController controller) {
        super(controller, ToolsResourceBundle.MENU_TEXT, ToolsResourceBundle.MENU_ICON);
        setMnemonic(ToolsResourceBundle.MENU_MNEMONIC);
        // The actions have to exist before buildMenu adds them, and buildMenu relies on both
        // submenus having been set here.
        createActions();
        setElementMenu(new IA(getController(), ToolsResourceBundle.ELEMENT_MENU_TEXT,
                ToolsResourceBundle.ELEMENT_MENU_ICON));
        getElementMenu().setMnemonic(ToolsResourceBundle.ELEMENT_MENU_MNEMONIC);
        setWorkAreasMenu(new IA(getController(), ToolsResourceBundle.WORK_AREAS_MENU_TEXT,
                ToolsResourceBundle.WORK_AREAS_MENU_ICON));
        getWorkAreasMenu().setMnemonic(ToolsResourceBundle.WORK_AREAS_MENU_MNEMONIC);
    }

    private ElementEditActions getState() {
        return getController().getElementEditActions();
    }

    /**
     * Call this once only. A second call would add every item again and register the mode items
     * with the mode registry a second time.
     */
    final void buildMenu() {
        if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.info("Starting initialization procedure");
        }
        add(getElementMenu());
        getElementMenu().add(getCreateElementAction());
        getElementMenu().add(getSelectElementAction());
        getElementMenu().add(getElementActionAdapter());
        getElementMenu().addSeparator();
        // The alternate mode item joins the mode group before the default item, but the default
        // item is the one selected at start-up.
        getAlternateModeItem().setMnemonic(ToolsResourceBundle.ALTERNATE_MODE_MNEMONIC);
        getModeGroup().add(getAlternateModeItem());
        getElementMenu().add(getAlternateModeItem());
        getController().getModeRegistry().register(getAlternateModeItem(),
                ToolsResourceBundle.ALTERNATE_MODE_KEY);
        // Select the default item before adding it to the group, so the group starts with exactly
        // one mode selected.
        getDefaultModeItem().setSelected(true);
        getDefaultModeItem().setMnemonic(ToolsResourceBundle.DEFAULT_MODE_MNEMONIC);
        getModeGroup().add(getDefaultModeItem());
        getElementMenu().add(getDefaultModeItem());
        getController().getModeRegistry().register(getDefaultModeItem(),
                ToolsResourceBundle.DEFAULT_MODE_KEY);
        add(getChainAction());
        add(getOwnedAction());
        add(getActionWithTarget());
        add(getWorkAreasMenu());
        getWorkAreasMenu().add(getDelegatingAction());
        getWorkAreasMenu().add(getActionRunner());
        getWorkAreasMenu().addSeparator();
        // Items for recent work areas
        JMenuItem i = new JMenuItem("1 Recent Work Area 1");
        i.setMnemonic(KeyEvent.VK_1);
        getWorkAreasMenu().add(i);
        i = new JMenuItem("2 Recent Work Area 2");
        i.setMnemonic(KeyEvent.VK_2);
        getWorkAreasMenu().add(i);
        i = new JMenuItem("3 Recent Work Area 3");
        i.setMnemonic(KeyEvent.VK_3);
        getWorkAreasMenu().add(i);
        i = new JMenuItem("4 Recent Work Area 4");
        i.setMnemonic(KeyEvent.VK_4);
        getWorkAreasMenu().add(i);
        if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.info("Finished initialization procedure");
        }
    }

    private void createActions() {
        // Each action is created with this menu as its owner and then given a mnemonic, an
        // accelerator and a tooltip. The target, delegating and runner actions have no
        // accelerator.
        setElementActionAdapter(new ElementActionAdapter(this,
                ToolsResourceBundle.ADAPTER_TEXT,
                ToolsResourceBundle.ADAPTER_ICON));
        getElementActionAdapter().putValue(Action.MNEMONIC_KEY, new Integer(ToolsResourceBundle.ADAPTER_MNEMONIC));
        getElementActionAdapter().putValue(Action.ACCELERATOR_KEY,
                ToolsResourceBundle.ADAPTER_ACCELERATOR);
        getElementActionAdapter().putValue(Action.SHORT_DESCRIPTION,
                ToolsResourceBundle.ADAPTER_DESCRIPTION);
        setCreateElementAction(new CreateElementAction(this,
                ToolsResourceBundle.CREATE_TEXT,
                ToolsResourceBundle.CREATE_ICON));
        getCreateElementAction().putValue(Action.MNEMONIC_KEY, new Integer(ToolsResourceBundle.CREATE_MNEMONIC));
        getCreateElementAction().putValue(Action.ACCELERATOR_KEY,
                ToolsResourceBundle.CREATE_ACCELERATOR);
        getCreateElementAction().putValue(Action.SHORT_DESCRIPTION,
                ToolsResourceBundle.CREATE_DESCRIPTION);
        setSelectElementAction(new SelectElementAction(this,
                ToolsResourceBundle.SELECT_TEXT,
                ToolsResourceBundle.SELECT_ICON));
        getSelectElementAction().putValue(Action.MNEMONIC_KEY, new Integer(ToolsResourceBundle.SELECT_MNEMONIC));
        getSelectElementAction().putValue(Action.ACCELERATOR_KEY,
                ToolsResourceBundle.SELECT_ACCELERATOR);
        getSelectElementAction().putValue(Action.SHORT_DESCRIPTION,
                ToolsResourceBundle.SELECT_DESCRIPTION);
        setChainAction(new ChainAction(this,
                ToolsResourceBundle.CHAIN_TEXT,
                ToolsResourceBundle.CHAIN_ICON));
        getChainAction().putValue(Action.MNEMONIC_KEY, new Integer(ToolsResourceBundle.CHAIN_MNEMONIC));
        getChainAction().putValue(Action.ACCELERATOR_KEY,
                ToolsResourceBundle.CHAIN_ACCELERATOR);
        getChainAction().putValue(Action.SHORT_DESCRIPTION,
                ToolsResourceBundle.CHAIN_DESCRIPTION);
        setOwnedAction(new OwnedAction(this,
                ToolsResourceBundle.OWNED_TEXT,
                ToolsResourceBundle.OWNED_ICON));
        getOwnedAction().putValue(Action.MNEMONIC_KEY, new Integer(ToolsResourceBundle.OWNED_MNEMONIC));
        getOwnedAction().putValue(Action.ACCELERATOR_KEY,
                ToolsResourceBundle.OWNED_ACCELERATOR);
        getOwnedAction().putValue(Action.SHORT_DESCRIPTION,
                ToolsResourceBundle.OWNED_DESCRIPTION);
        setActionWithTarget(new ActionWithTarget(this,
                ToolsResourceBundle.TARGET_TEXT));
        getActionWithTarget().putValue(Action.MNEMONIC_KEY, new Integer(ToolsResourceBundle.TARGET_MNEMONIC));
        getActionWithTarget().putValue(Action.SHORT_DESCRIPTION,
                ToolsResourceBundle.TARGET_DESCRIPTION);
        setDelegatingAction(new DelegatingAction2(this,
                ToolsResourceBundle.DELEGATING_TEXT));
        getDelegatingAction().putValue(Action.MNEMONIC_KEY, new Integer(ToolsResourceBundle.DELEGATING_MNEMONIC));
        getDelegatingAction().putValue(Action.SHORT_DESCRIPTION,
                ToolsResourceBundle.DELEGATING_DESCRIPTION);
        setActionRunner(new ActionRunner(this,
                ToolsResourceBundle.RUNNER_TEXT));
        getActionRunner().putValue(Action.MNEMONIC_KEY, new Integer(ToolsResourceBundle.RUNNER_MNEMONIC));
        getActionRunner().putValue(Action.SHORT_DESCRIPTION,
                ToolsResourceBundle.RUNNER_DESCRIPTION);
    }

    /**
     * Index 0 of the selection supplies the components for chain and owned, and index 1 supplies
     * the path for create and select. The adapter only needs an open project window.
     */
    final void updateEnabledState() {
        ProjectWindow projectWindow = getProjectWindow();
        ProjectComponent[] components = getSelectedComponents(0);
        getElementActionAdapter().setEnabled(projectWindow != null);
        getCreateElementAction().setEnabled(projectWindow != null
                && ElementEditActions.isEmptyOrEntityTarget(getSelectedPath(1)));
        getSelectElementAction().setEnabled(projectWindow != null
                && ElementEditActions.isEntityOrAttributeTarget(getSelectedPath(1)));
        getChainAction().setEnabled(components != null && ElementEditActions.isValidChain(components));
        // Owned is enabled only when every selected component has at least one merged element. An
        // empty or null selection disables it.
        boolean canOwn = components != null && components.length > 0;
        if (canOwn) {
            for (int i = 0; i < components.length; i++) {
                if (components[i].getMergedElementCount() == 0) {
                    canOwn = false;
                    break;
                }
            }
        }
        getOwnedAction().setEnabled(canOwn);
    }

    // Gives the action classes of this package access to the menu's edit actions
    static final ElementEditActions stateOf(WorkAreaMenu menu) {
        return menu.getState();
    }
}
