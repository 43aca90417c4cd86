/*
 * Builds the Edit menu's actions in the constructor, fills the menu from them in buildMenu, and
 * toggles them in updateEnabledState. Each action takes its text, icon, mnemonic, tooltip and
 * accelerator from EditActionResources and is stored through the inherited setters, so the later
 * getters return the same instances. The external editor submenu is created empty in the
 * constructor and gets one launch action per configured editor when buildMenu runs.
 */
package com.weltevia.editor;

import com.weltevia.ccu.preferences.EditorLaunchConfig;
import com.weltevia.ccu.preferences.EditorLaunchConfigSettings;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * The Edit menu: undo and redo, cut, copy and paste, delete, move up and down, promote and
 * demote, find and go to, and a submenu that launches each configured external editor. The
 * actions run through the controller's edit controller.
 */
public class EditMenu extends TwelveActionToolMenu {

    public EditMenu(WorkAreaController controller) {
        super(controller, EditActionResources.EDIT_TEXT, EditActionResources.EDIT_TOOLTIP);
        setMnemonic(EditActionResources.EDIT_MNEMONIC);
        // Each action goes to its setter first and is read back through the getter to add its
        // accelerator, so the setter must come before the getter. init adds the mnemonic and
        // tooltip before the setter sees the action.
        setUndoAction(init(new UndoAction(this, EditActionResources.UNDO_TEXT, EditActionResources.UNDO_ICON),
                EditActionResources.UNDO_MNEMONIC, EditActionResources.UNDO_TOOLTIP));
        getUndoAction().putValue(Action.ACCELERATOR_KEY, EditActionResources.UNDO_ACCELERATOR);
        setRedoAction(init(new RedoAction(this, EditActionResources.REDO_TEXT, EditActionResources.REDO_ICON),
                EditActionResources.REDO_MNEMONIC, EditActionResources.REDO_TOOLTIP));
        getRedoAction().putValue(Action.ACCELERATOR_KEY, EditActionResources.REDO_ACCELERATOR);
        setCutAction(init(new CutAction(this, EditActionResources.CUT_TEXT, EditActionResources.CUT_ICON),
                EditActionResources.CUT_MNEMONIC, EditActionResources.CUT_TOOLTIP));
        getCutAction().putValue(Action.ACCELERATOR_KEY, EditActionResources.CUT_ACCELERATOR);
        setCopyAction(init(new CopyAction(this, EditActionResources.COPY_TEXT, EditActionResources.COPY_ICON),
                EditActionResources.COPY_MNEMONIC, EditActionResources.COPY_TOOLTIP));
        getCopyAction().putValue(Action.ACCELERATOR_KEY, EditActionResources.COPY_ACCELERATOR);
        setPasteAction(init(new PasteAction(this, EditActionResources.PASTE_TEXT, EditActionResources.PASTE_ICON),
                EditActionResources.PASTE_MNEMONIC, EditActionResources.PASTE_TOOLTIP));
        getPasteAction().putValue(Action.ACCELERATOR_KEY, EditActionResources.PASTE_ACCELERATOR);
        setDeleteAction(init(new DeleteAction(this, EditActionResources.DELETE_TEXT, EditActionResources.DELETE_ICON),
                EditActionResources.DELETE_MNEMONIC, EditActionResources.DELETE_TOOLTIP));
        getDeleteAction().putValue(Action.ACCELERATOR_KEY, EditActionResources.DELETE_ACCELERATOR);
        setMoveUpAction(init(new MoveUpAction(this, EditActionResources.MOVE_UP_TEXT, EditActionResources.MOVE_UP_ICON),
                EditActionResources.MOVE_UP_MNEMONIC, EditActionResources.MOVE_UP_TOOLTIP));
        getMoveUpAction().putValue(Action.ACCELERATOR_KEY, EditActionResources.MOVE_UP_ACCELERATOR);
        setMoveDownAction(init(new MoveDownAction(this, EditActionResources.MOVE_DOWN_TEXT, EditActionResources.MOVE_DOWN_ICON),
                EditActionResources.MOVE_DOWN_MNEMONIC, EditActionResources.MOVE_DOWN_TOOLTIP));
        getMoveDownAction().putValue(Action.ACCELERATOR_KEY, EditActionResources.MOVE_DOWN_ACCELERATOR);
        setPromoteAction(init(new PromoteAction(this, EditActionResources.PROMOTE_TEXT, EditActionResources.PROMOTE_ICON),
                EditActionResources.PROMOTE_MNEMONIC, EditActionResources.PROMOTE_TOOLTIP));
        getPromoteAction().putValue(Action.ACCELERATOR_KEY, EditActionResources.PROMOTE_ACCELERATOR);
        setDemoteAction(init(new DemoteAction(this, EditActionResources.DEMOTE_TEXT, EditActionResources.DEMOTE_ICON),
                EditActionResources.DEMOTE_MNEMONIC, EditActionResources.DEMOTE_TOOLTIP));
        getDemoteAction().putValue(Action.ACCELERATOR_KEY, EditActionResources.DEMOTE_ACCELERATOR);
        setFindReplaceAction(init(new FindReplaceAction(this, EditActionResources.FIND_REPLACE_TEXT, EditActionResources.FIND_ICON),
                EditActionResources.FIND_REPLACE_MNEMONIC, EditActionResources.FIND_REPLACE_TOOLTIP));
        getFindReplaceAction().putValue(Action.ACCELERATOR_KEY, EditActionResources.FIND_REPLACE_ACCELERATOR);
        // Go To is the one action built without an icon.
        setGoToAction(init(new GoToAction(this, EditActionResources.GO_TO_TEXT),
                EditActionResources.GO_TO_MNEMONIC, EditActionResources.GO_TO_TOOLTIP));
        getGoToAction().putValue(Action.ACCELERATOR_KEY, EditActionResources.GO_TO_ACCELERATOR);
        // Created empty here so that buildMenu and updateEnabledState can reach it; the launch
        // actions are added only in buildMenu.
        setSubMenu(new ToolMenu(controller, EditActionResources.EXTERNAL_EDITOR_TEXT, EditActionResources.EXTERNAL_EDITOR_TOOLTIP));
        getSubMenu().setMnemonic(EditActionResources.EXTERNAL_EDITOR_MNEMONIC);
    }

    /**
     * Boxes the mnemonic into an Integer, the form MNEMONIC_KEY holds, sets the tooltip, and
     * returns the same action so it can wrap a constructor call.
     */
    private static Action init(Action action, int mnemonic, String tooltip) {
        action.putValue(Action.MNEMONIC_KEY, new Integer(mnemonic));
        action.putValue(Action.SHORT_DESCRIPTION, tooltip);
        return action;
    }

    /** Call this once only, like the other menus' buildMenu. */
    final void buildMenu() {
        // Every add appends, so a second run would list each item, separator and launch action
        // twice.
        add(getUndoAction());
        add(getRedoAction());
        addSeparator();
        add(getCutAction());
        add(getCopyAction());
        add(getPasteAction());
        add(getDeleteAction());
        addSeparator();
        add(getMoveUpAction());
        add(getMoveDownAction());
        add(getPromoteAction());
        add(getDemoteAction());
        addSeparator();
        add(getFindReplaceAction());
        add(getGoToAction());
        add(getSubMenu());
        // The editor list is read once, here, from the default preference node; a null list leaves
        // the submenu empty.
        EditorLaunchConfig[] editors = EditorLaunchConfigSettings.getFromDefaultNode().getEditors();
        for (int i = 0; editors != null && i < editors.length; i++) {
            // Every launch action shares one mnemonic and one tooltip and has no icon; only its
            // name and editor config differ.
            getSubMenu().add(init(new LaunchEditorAction(this, editors[i].getName(), (Icon) null, editors[i]),
                    EditActionResources.LAUNCH_EDITOR_MNEMONIC, EditActionResources.LAUNCH_EDITOR_TOOLTIP));
        }
    }

    /** Undo and redo follow the project's undo manager; the element actions need a selection. */
    final void updateEnabledState() {
        Project project = getProject();
        // With no project open, undo and redo are disabled.
        getUndoAction().setEnabled(project != null && project.getUndoMgr().canUndo());
        getRedoAction().setEnabled(project != null && project.getUndoMgr().canRedo());
        // A null or empty result from getElements(0) counts as no selection and disables delete
        // and both moves.
        Element[][] selection = getElements(0);
        boolean selected = selection != null && selection.length > 0;
        getDeleteAction().setEnabled(selected);
        // The flag gives the direction: false asks the edit controller whether the selection can
        // move up, true whether it can move down.
        getMoveUpAction().setEnabled(selected && getEditorSettings(this).canMoveElements(selection, false));
        getMoveDownAction().setEnabled(selected && getEditorSettings(this).canMoveElements(selection, true));
        // Cut, copy, paste, promote, demote, find and go to are not changed here and keep whatever
        // state they had. The submenu is enabled while getComponents(2) returns at least one
        // component.
        getSubMenu().setEnabled(getComponents(2) != null && getComponents(2).length > 0);
    }

    /**
     * Static accessor for the controller's panel controller, the one asked about moves above.
     */
    static final EditController getEditorSettings(EditMenu menu) {
        return menu.getController().getPanelController();
    }
}
