package com.weltevia.ccu.gui;

import com.weltevia.util.ActionMenuItem;

import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

/**
 * The Insert menu of the main window: insert an entity or an attribute, whether new elements go
 * before or after the selection (Prepend / Append, Append at start), and rename, duplicate and
 * properties of the selection. Each item shows its description in the status bar while
 * highlighted.
 */
class InsertMenu extends JMenu {

  private final WorkAreaMenu menuBar;

  /**
   * Field initializers run before the constructor body, so both radio items exist when they are
   * grouped below.
   */
  private final JRadioButtonMenuItem prependItem = new JRadioButtonMenuItem(MenuBundle.PREPEND_STR);

  private final JRadioButtonMenuItem appendItem = new JRadioButtonMenuItem(MenuBundle.APPEND_STR);

  InsertMenu(WorkAreaMenu menuBar) {
    super(MenuBundle.INSERT_STR);
    // Set before the first addItem call, because addItem reaches the window through menuBar.
    this.menuBar = menuBar;
    setMnemonic(MenuBundle.INSERT_MNEMONIC);
    addItem(menuBar.getWindow().getInsertEntityAction());
    addItem(menuBar.getWindow().getInsertAttributeAction());
    addSeparator();
    ButtonGroup insertionMode = new ButtonGroup();
    prependItem.setMnemonic(MenuBundle.PREPEND_MNEMONIC);
    insertionMode.add(prependItem);
    add(prependItem);
    menuBar.getWindow().getStatusBar().addStatusListener(prependItem, MenuBundle.PREPEND_SHORT_DESC);
    appendItem.setMnemonic(MenuBundle.APPEND_MNEMONIC);
    // Append is selected from the start; once one item is selected, the group keeps exactly one of
    // the two selected.
    appendItem.setSelected(true);
    insertionMode.add(appendItem);
    add(appendItem);
    menuBar.getWindow().getStatusBar().addStatusListener(appendItem, MenuBundle.APPEND_SHORT_DESC);
    addSeparator();
    addItem(menuBar.getWindow().getRenameAction());
    addItem(menuBar.getWindow().getDuplicateAction());
    addItem(menuBar.getWindow().getPropertiesAction());
  }

  private void addItem(Action action) {
    ActionMenuItem item = new ActionMenuItem(action);
    add(item);
    menuBar.getWindow().getStatusBar().addStatusListener(item);
  }

  final WorkAreaMenu getMenuBar() {
    return menuBar;
  }

  /** Selected when new elements go after the selected element. */
  final JRadioButtonMenuItem getAppendItem() {
    return appendItem;
  }
}
