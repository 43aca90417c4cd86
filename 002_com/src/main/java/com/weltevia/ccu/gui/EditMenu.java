package com.weltevia.ccu.gui;

import com.weltevia.util.ActionMenuItem;

import javax.swing.Action;
import javax.swing.JMenu;

/**
 * The Edit menu of the main window: undo and redo, cut, copy, paste and delete, move up and
 * down, find and select all, and the external editor. Its items run the main window's actions,
 * and each shows its action's description in the status bar while highlighted.
 */
class EditMenu extends JMenu {

  private final WorkAreaMenu menuBar;

  EditMenu(WorkAreaMenu menuBar) {
    super(MenuBundle.EDIT_STR);
    // Assigned before the addItem calls, which read it to reach the status bar.
    this.menuBar = menuBar;
    setMnemonic(MenuBundle.EDIT_MNEMONIC);
    // The call order here is the item order in the menu; the separators split the groups.
    addItem(menuBar.getWindow().getUndoAction());
    addItem(menuBar.getWindow().getRedoAction());
    addSeparator();
    addItem(menuBar.getWindow().getCutAction());
    addItem(menuBar.getWindow().getCopyAction());
    addItem(menuBar.getWindow().getPasteAction());
    addItem(menuBar.getWindow().getDeleteAction());
    addSeparator();
    addItem(menuBar.getWindow().getMoveUpAction());
    addItem(menuBar.getWindow().getMoveDownAction());
    addSeparator();
    addItem(menuBar.getWindow().getFindAction());
    addItem(menuBar.getWindow().getSelectAllAction());
    addSeparator();
    addItem(menuBar.getWindow().getNotepadAction());
  }

  private void addItem(Action action) {
    ActionMenuItem item = new ActionMenuItem(action);
    add(item);
    // Registers the item so the status bar can show the action's description while it is
    // highlighted.
    menuBar.getWindow().getStatusBar().addStatusListener(item);
  }
}
