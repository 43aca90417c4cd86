/*
 * Holds the Help menu's strings, mnemonics, accelerator and search icon as a resource table, and
 * copies each entry into a static field when the class initializes, so menu code reads plain
 * constants.
 */
package com.weltevia.editor;

import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * Text, mnemonic, accelerator and icon resources for the Help menu.
 */
public final class HelpBundle extends ResourceBundleBase {

  /**
   * Fetched by this class's own name while the class is still initializing. The cast holds only if
   * the bundle found is this class itself, which is final.
   */
  private static final HelpBundle BUNDLE = (HelpBundle) ResourceBundle.getBundle(HelpBundle.class.getName());

  // must be initialized before the bundle lookups below
  private static final Object[][] contents = {
    {"helpStr", "Help"},
    {"helpMnemonic", new Integer('H')},
    {"helpShortDesc", "Get help"},
    {"contentsStr", "Contents"},
    {"contentsMnemonic", new Integer('C')},
    {"contentsAccelerator", KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0)},
    {"contentsShortDesc", "Show the help contents"},
    {"indexStr", "Index"},
    {"indexMnemonic", new Integer('I')},
    {"indexShortDesc", "Show the help index"},
    {"searchStr", "Search"},
    {"searchMnemonic", new Integer('S')},
    {"searchShortDesc", "Search the help"},
    {"aboutStr", "About"},
    {"aboutMnemonic", new Integer('A')},
    {"aboutShortDesc", "Show version and copyright information"}
  };

  /**
   * Each key must match one in contents exactly. ResourceBundle.getString throws
   * MissingResourceException for an absent key, and here that would fail class initialization.
   */
  static final String HELP_TEXT = BUNDLE.getString("helpStr"),
    HELP_SHORT_DESC = BUNDLE.getString("helpShortDesc"),
    CONTENTS_TEXT = BUNDLE.getString("contentsStr"),
    CONTENTS_SHORT_DESC = BUNDLE.getString("contentsShortDesc"),
    INDEX_TEXT = BUNDLE.getString("indexStr"),
    INDEX_SHORT_DESC = BUNDLE.getString("indexShortDesc"),
    SEARCH_TEXT = BUNDLE.getString("searchStr"),
    SEARCH_SHORT_DESC = BUNDLE.getString("searchShortDesc"),
    ABOUT_TEXT = BUNDLE.getString("aboutStr"),
    ABOUT_SHORT_DESC = BUNDLE.getString("aboutShortDesc");

  /**
   * Mnemonics are stored as Integer character codes, for example Integer('H') for the Help menu.
   */
  static final int HELP_MNEMONIC = BUNDLE.getInt("helpMnemonic"),
    CONTENTS_MNEMONIC = BUNDLE.getInt("contentsMnemonic"),
    INDEX_MNEMONIC = BUNDLE.getInt("indexMnemonic"),
    SEARCH_MNEMONIC = BUNDLE.getInt("searchMnemonic"),
    ABOUT_MNEMONIC = BUNDLE.getInt("aboutMnemonic");

  /**
   * F1 with no modifier keys opens Contents; no other entry has an accelerator.
   */
  static final KeyStroke CONTENTS_ACCELERATOR = BUNDLE.getKeyStroke("contentsAccelerator");

  static final ImageIcon HELP_SEARCH_ICON = loadIcon("images/toolbars/standard/help_search.gif");

  public final Object[][] getContents() {
    return contents;
  }
}
