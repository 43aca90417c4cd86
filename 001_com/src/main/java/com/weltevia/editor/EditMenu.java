package com.weltevia.editor;

import com.weltevia.ccu.preferences.EditorLaunchConfig;
import com.weltevia.ccu.preferences.EditorLaunchConfigSettings;

import javax.swing.Action;
import javax.swing.KeyStroke;

/**
 * Edit menu: undo and redo, the clipboard, delete, moves, promote and demote, find and go to, and
 * an External Editor submenu with one item per editor set in the options.
 */
public class EditMenu extends TwelveActionToolMenu {

    public EditMenu(WorkAreaController controller) {
        super(controller, EditActionResources.EDIT_TEXT, EditActionResources.EDIT_TOOLTIP);
        setMnemonic(EditActionResources.EDIT_MNEMONIC);
        setFirstAction(describe(new DelegatingAction(this, EditActionResources.UNDO_TEXT, EditActionResources.UNDO_ICON),
            EditActionResources.UNDO_MNEMONIC, EditActionResources.UNDO_ACCELERATOR, EditActionResources.UNDO_TOOLTIP));
        setSecondAction(describe(new DelegatingIconAction(this, EditActionResources.REDO_TEXT, EditActionResources.REDO_ICON),
            EditActionResources.REDO_MNEMONIC, EditActionResources.REDO_ACCELERATOR, EditActionResources.REDO_TOOLTIP));
        setThirdAction(describe(new ActionBase(this, EditActionResources.CUT_TEXT, EditActionResources.CUT_ICON),
            EditActionResources.CUT_MNEMONIC, EditActionResources.CUT_ACCELERATOR, EditActionResources.CUT_TOOLTIP));
        setFourthAction(describe(new ControllerAction(this, EditActionResources.COPY_TEXT, EditActionResources.COPY_ICON),
            EditActionResources.COPY_MNEMONIC, EditActionResources.COPY_ACCELERATOR, EditActionResources.COPY_TOOLTIP));
        setFifthAction(describe(new EditMenuAction(this, EditActionResources.PASTE_TEXT, EditActionResources.PASTE_ICON),
            EditActionResources.PASTE_MNEMONIC, EditActionResources.PASTE_ACCELERATOR, EditActionResources.PASTE_TOOLTIP));
        setSixthAction(describe(new EditMenuActionOne(this, EditActionResources.DELETE_TEXT, EditActionResources.DELETE_ICON),
            EditActionResources.DELETE_MNEMONIC, EditActionResources.DELETE_ACCELERATOR, EditActionResources.DELETE_TOOLTIP));
        setSeventhAction(describe(new EditMenuActionTwo(this, EditActionResources.MOVE_UP_TEXT, EditActionResources.MOVE_UP_ICON),
            EditActionResources.MOVE_UP_MNEMONIC, EditActionResources.MOVE_UP_ACCELERATOR, EditActionResources.MOVE_UP_TOOLTIP));
        setEighthAction(describe(new EditMenuActionThree(this, EditActionResources.MOVE_DOWN_TEXT, EditActionResources.MOVE_DOWN_ICON),
            EditActionResources.MOVE_DOWN_MNEMONIC, EditActionResources.MOVE_DOWN_ACCELERATOR, EditActionResources.MOVE_DOWN_TOOLTIP));
        setNinthAction(describe(new OwnedActionThird(this, EditActionResources.PROMOTE_TEXT, EditActionResources.PROMOTE_ICON),
            EditActionResources.PROMOTE_MNEMONIC, EditActionResources.PROMOTE_ACCELERATOR, EditActionResources.PROMOTE_TOOLTIP));
        setTenthAction(describe(new OwnedActionFifth(this, EditActionResources.DEMOTE_TEXT, EditActionResources.DEMOTE_ICON),
            EditActionResources.DEMOTE_MNEMONIC, EditActionResources.DEMOTE_ACCELERATOR, EditActionResources.DEMOTE_TOOLTIP));
        setEleventhAction(describe(new TriggerAction(this, EditActionResources.FIND_REPLACE_TEXT, EditActionResources.FIND_ICON),
            EditActionResources.FIND_REPLACE_MNEMONIC, EditActionResources.FIND_REPLACE_ACCELERATOR, EditActionResources.FIND_REPLACE_TOOLTIP));
        setTwelfthAction(describe(new NamedAction(this, EditActionResources.GO_TO_TEXT),
            EditActionResources.GO_TO_MNEMONIC, EditActionResources.GO_TO_ACCELERATOR, EditActionResources.GO_TO_TOOLTIP));
        setSubMenu(new IA(controller, EditActionResources.EXTERNAL_EDITOR_TEXT, EditActionResources.EXTERNAL_EDITOR_TOOLTIP));
        getSubMenu().setMnemonic(EditActionResources.EXTERNAL_EDITOR_MNEMONIC);
    }

    private static Action describe(Action action, int mnemonic, KeyStroke accelerator, String tooltip) {
        action.putValue(Action.MNEMONIC_KEY, new Integer(mnemonic));
        action.putValue(Action.ACCELERATOR_KEY, accelerator);
        action.putValue(Action.SHORT_DESCRIPTION, tooltip);
        return action;
    }

    final void buildMenu() {
        add(getFirstAction());
        add(getSecondAction());
        addSeparator();
        add(getThirdAction());
        add(getFourthAction());
        add(getFifthAction());
        addSeparator();
        add(getSixthAction());
        add(getSeventhAction());
        add(getEighthAction());
        add(getNinthAction());
        add(getTenthAction());
        addSeparator();
        add(getEleventhAction());
        add(getTwelfthAction());
        addSeparator();
        add(getSubMenu());
    }

    /**
     * Undo and redo follow the active project's history, the element actions the tree selection;
     * the External Editor submenu is rebuilt from the stored editors.
     */
    final void updateEnabledState() {
        final Project project = getProject();
        final Element[][] selection = getElements(0);
        final boolean selected = selection != null && selection.length > 0;
        getFirstAction().setEnabled(project != null && project.getUndoMgr().canUndo());
        getSecondAction().setEnabled(project != null && project.getUndoMgr().canRedo());
        getThirdAction().setEnabled(selected);
        getFourthAction().setEnabled(selected);
        getFifthAction().setEnabled(project != null);
        getSixthAction().setEnabled(selected);
        getSeventhAction().setEnabled(selected && getEditorSettings(this).canMoveElements(selection, false));
        getEighthAction().setEnabled(selected && getEditorSettings(this).canMoveElements(selection, true));
        getNinthAction().setEnabled(selected);
        getTenthAction().setEnabled(selected);
        getEleventhAction().setEnabled(project != null);
        getTwelfthAction().setEnabled(project != null);
        getSubMenu().removeAll();
        final ProjectComponent[] components = getComponents(2);
        final boolean one = components != null && components.length == 1 && components[0] != null;
        final EditorLaunchConfig[] editors = EditorLaunchConfigSettings.getFromDefaultNode().getEditors();
        for (int i = 0; i < editors.length; i++) {
            getSubMenu().add(new LaunchEditorAction(this, editors[i].getName(), null, editors[i]))
                .setEnabled(one && editors[i].isValidAction(getActiveLang(), components[0] instanceof Entity));
        }
        getSubMenu().setEnabled(editors.length > 0);
    }

    static final PZ getEditorSettings(EditMenu menu) {
        return menu.getController().getPanelController();
    }
}
