package com.weltevia.ccu.gui;

import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * The Help menu of the main window: Contents, Index and Search, which are not available yet,
 * and About. Each item shows its description in the status bar while highlighted.
 */
class HelpMenu extends JMenu {

  private final WorkAreaMenu menuBar;

  HelpMenu(WorkAreaMenu menuBar) {
    super(MenuBundle.HELP_STR);
    // Set before any addItem call, because addItem reaches the status bar through menuBar.
    this.menuBar = menuBar;
    setMnemonic(MenuBundle.HELP_MNEMONIC);
    JMenuItem contents = addItem(MenuBundle.CONTENTS_STR, MenuBundle.CONTENTS_MNEMONIC,
                                 MenuBundle.CONTENTS_SHORT_DESC, new ComingSoonListener(this));
    // Contents is the only Help item given an accelerator.
    contents.setAccelerator(MenuBundle.CONTENTS_ACCELERATOR);
    addItem(MenuBundle.INDEX_STR, MenuBundle.INDEX_MNEMONIC,
            MenuBundle.INDEX_SHORT_DESC, new ComingSoonListener(this));
    addItem(MenuBundle.SEARCH_STR, MenuBundle.SEARCH_MNEMONIC,
            MenuBundle.SEARCH_SHORT_DESC, new ShowComingSoonListener(this));
    addSeparator();
    addItem(MenuBundle.ABOUT_STR, MenuBundle.ABOUT_MNEMONIC,
            MenuBundle.ABOUT_SHORT_DESC, new AboutActionListener(this));
  }

  private JMenuItem addItem(String text, int mnemonic, String description, ActionListener listener) {
    JMenuItem item = new JMenuItem(text);
    item.setMnemonic(mnemonic);
    item.addActionListener(listener);
    add(item);
    // The main window's status bar must already exist when this menu is built.
    menuBar.getWindow().getStatusBar().addStatusListener(item, description);
    return item;
  }

  final WorkAreaMenu getMenuBar() {
    return menuBar;
  }
}
