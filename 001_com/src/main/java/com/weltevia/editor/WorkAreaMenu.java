/*
 * Builds the editor's tools menu: the constructor creates the insert, merge, unmerge, options and
 * work-area actions plus two submenus, buildMenu places them, and updateEnabledState switches
 * actions on and off from the active project window and the current selection. The parent menu
 * holds the three insert actions and a prepend/append radio pair sharing one button group, with
 * append selected at the start. The sub menu holds save, load and four numbered recent-work-area
 * items. buildMenu relies on the constructor having created the actions and both submenus first.
 */
package com.weltevia.editor;

import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JMenuItem;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class WorkAreaMenu extends RadioMenuBase {

    private static final Logger logger = Logger.getLogger(WorkAreaMenu.class);

    /** Creates a new instance of WorkAreaMenu */
    public WorkAreaMenu(WorkAreaController controller) {
        super(controller, GJ.toolsStr, GJ.toolsShortDesc);
        setMnemonic(GJ.toolsMnemonic);
        createActions();
        setParentMenu(new ToolMenu(getController(), GJ.insertStr,
                GJ.insertShortDesc));
        getParentMenu().setMnemonic(GJ.insertMnemonic);
        setSubMenu(new ToolMenu(getController(), GJ.workAreaStr,
                GJ.workAreaShortDesc));
        getSubMenu().setMnemonic(GJ.workAreaMnemonic);
    }

    /**
     * The edit actions are looked up from the controller's order controller on each call rather
     * than stored.
     */
    private ElementEditActions getState() {
        return getController().getOrderController();
    }

    /**
     * Call after construction, since it only adds the actions and submenus the constructor
     * created.
     */
    final void buildMenu() {
        if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.info("Starting initialization procedure");
        }
        add(getParentMenu());
        getParentMenu().add(getInsertEntityAction());
        getParentMenu().add(getInsertAttributeAction());
        getParentMenu().add(getInsertElementBagAction());
        getParentMenu().addSeparator();
        // Each radio item gets a mnemonic, joins the shared button group so only one of the pair
        // can be selected, and has its label bound through the document with its short
        // description.
        getPrependRadioItem().setMnemonic(GJ.prependMnemonic);
        getButtonGroup().add(getPrependRadioItem());
        getParentMenu().add(getPrependRadioItem());
        getController().getDocument().bindLabel(getPrependRadioItem(),
                GJ.prependShortDesc);
        // Append starts selected, so the group holds a selection before the user picks one.
        getAppendRadioItem().setSelected(true);
        getAppendRadioItem().setMnemonic(GJ.appendMnemonic);
        getButtonGroup().add(getAppendRadioItem());
        getParentMenu().add(getAppendRadioItem());
        getController().getDocument().bindLabel(getAppendRadioItem(),
                GJ.appendShortDesc);
        add(getMergeAction());
        add(getUnmergeAction());
        add(getOptionsAction());
        add(getSubMenu());
        getSubMenu().add(getSaveWorkAreaAction());
        getSubMenu().add(getLoadWorkAreaAction());
        getSubMenu().addSeparator();
        // Items for recent work areas
        JMenuItem i = new JMenuItem("1 Recent Work Area 1");
        i.setMnemonic(KeyEvent.VK_1);
        getSubMenu().add(i);
        i = new JMenuItem("2 Recent Work Area 2");
        i.setMnemonic(KeyEvent.VK_2);
        getSubMenu().add(i);
        i = new JMenuItem("3 Recent Work Area 3");
        i.setMnemonic(KeyEvent.VK_3);
        getSubMenu().add(i);
        i = new JMenuItem("4 Recent Work Area 4");
        i.setMnemonic(KeyEvent.VK_4);
        getSubMenu().add(i);
        if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.info("Finished initialization procedure");
        }
    }

    private void createActions() {
        // Each action is created with this menu as its owner and then given a mnemonic, an
        // accelerator and a tooltip. The options, save and load work area actions have no
        // accelerator.
        setInsertElementBagAction(new InsertElementBagAction(this,
                GJ.insertElementBagStr,
                GJ.elementBagIcon));
        getInsertElementBagAction().putValue(Action.MNEMONIC_KEY, new Integer(GJ.insertElementBagMnemonic));
        getInsertElementBagAction().putValue(Action.ACCELERATOR_KEY,
                GJ.insertElementBagAccelerator);
        getInsertElementBagAction().putValue(Action.SHORT_DESCRIPTION,
                GJ.insertElementBagShortDesc);
        setInsertEntityAction(new InsertEntityAction(this,
                GJ.insertEntityStr,
                GJ.entityIcon));
        getInsertEntityAction().putValue(Action.MNEMONIC_KEY, new Integer(GJ.insertEntityMnemonic));
        getInsertEntityAction().putValue(Action.ACCELERATOR_KEY,
                GJ.insertEntityAccelerator);
        getInsertEntityAction().putValue(Action.SHORT_DESCRIPTION,
                GJ.insertEntityShortDesc);
        setInsertAttributeAction(new InsertAttributeAction(this,
                GJ.insertAttributeStr,
                GJ.attributeIcon));
        getInsertAttributeAction().putValue(Action.MNEMONIC_KEY, new Integer(GJ.insertAttributeMnemonic));
        getInsertAttributeAction().putValue(Action.ACCELERATOR_KEY,
                GJ.insertAttributeAccelerator);
        getInsertAttributeAction().putValue(Action.SHORT_DESCRIPTION,
                GJ.insertAttributeShortDesc);
        setMergeAction(new MergeAction(this,
                GJ.mergeStr,
                GJ.mergeIcon));
        getMergeAction().putValue(Action.MNEMONIC_KEY, new Integer(GJ.mergeMnemonic));
        getMergeAction().putValue(Action.ACCELERATOR_KEY,
                GJ.mergeAccelerator);
        getMergeAction().putValue(Action.SHORT_DESCRIPTION,
                GJ.mergeShortDesc);
        setUnmergeAction(new UnmergeAction(this,
                GJ.unmergeStr,
                GJ.unmergeIcon));
        getUnmergeAction().putValue(Action.MNEMONIC_KEY, new Integer(GJ.unmergeMnemonic));
        getUnmergeAction().putValue(Action.ACCELERATOR_KEY,
                GJ.unmergeAccelerator);
        getUnmergeAction().putValue(Action.SHORT_DESCRIPTION,
                GJ.unmergeShortDesc);
        setOptionsAction(new ToolsOptionsAction(this,
                GJ.optionsStr));
        getOptionsAction().putValue(Action.MNEMONIC_KEY, new Integer(GJ.optionsMnemonic));
        getOptionsAction().putValue(Action.SHORT_DESCRIPTION,
                GJ.optionsShortDesc);
        setSaveWorkAreaAction(new SaveWorkAreaAction(this,
                GJ.saveWorkAreaStr));
        getSaveWorkAreaAction().putValue(Action.MNEMONIC_KEY, new Integer(GJ.saveWorkAreaMnemonic));
        getSaveWorkAreaAction().putValue(Action.SHORT_DESCRIPTION,
                GJ.saveWorkAreaShortDesc);
        setLoadWorkAreaAction(new LoadWorkAreaAction(this,
                GJ.loadWorkAreaStr));
        getLoadWorkAreaAction().putValue(Action.MNEMONIC_KEY, new Integer(GJ.loadWorkAreaMnemonic));
        getLoadWorkAreaAction().putValue(Action.SHORT_DESCRIPTION,
                GJ.loadWorkAreaShortDesc);
    }

    /**
     * Index 0 of the selection supplies the components for merge and unmerge, and index 1 supplies
     * the path for insert entity and insert attribute. Insert element bag only needs an open project window.
     */
    final void updateEnabledState() {
        // The window and the index-0 components are read once and reused for every check below.
        ProjectWindow projectWindow = getActiveWindow();
        ProjectComponent[] components = getComponents(0);
        // Without a project window, insert entity and insert attribute are disabled whatever the
        // selection, since the window test comes first.
        getInsertElementBagAction().setEnabled(projectWindow != null);
        getInsertEntityAction().setEnabled(projectWindow != null
                && ElementEditActions.isEmptyOrEntityTarget(getElements(1)));
        getInsertAttributeAction().setEnabled(projectWindow != null
                && ElementEditActions.isEntityOrAttributeTarget(getElements(1)));
        // Merge is disabled when there is no component selection; otherwise the chain check
        // decides.
        getMergeAction().setEnabled(components != null && ElementEditActions.isValidChain(components));
        // Unmerge needs a non-empty selection in which every component is already merged. Example:
        // merged counts [2, 1] enable it, [2, 0] stop at the second component and disable it, and
        // a null or empty array disables it.
        boolean canOwn = components != null && components.length > 0;
        if (canOwn) {
            for (int i = 0; i < components.length; i++) {
                if (components[i].getMergedElementCount() == 0) {
                    canOwn = false;
                    break;
                }
            }
        }
        getUnmergeAction().setEnabled(canOwn);
    }

    // Gives the action classes of this package access to the menu's edit actions
    static final ElementEditActions stateOf(WorkAreaMenu menu) {
        return menu.getState();
    }
}
