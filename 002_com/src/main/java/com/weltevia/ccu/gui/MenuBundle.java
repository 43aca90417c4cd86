/*
 * Gathers the menu and tool bar labels in a holder of static finals that cannot be instantiated,
 * filled once when the class first initializes. Five bundles are loaded first. Each later constant
 * then either reads one key from one of them or is a literal text, key code or KeyStroke. An item
 * usually has a text, a mnemonic, an accelerator and a status description, and the accelerator is
 * left out where the item has none. HelpMenu and InsertMenu read their texts, mnemonics, Contents
 * accelerator and status descriptions straight from these fields.
 */
package com.weltevia.ccu.gui;

import com.weltevia.editor.ResourceBundleBase;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.KeyStroke;

/**
 * The texts, mnemonics, accelerators and status bar descriptions of the main window's menus,
 * tool bar and actions. Where the program's own resource bundles hold a text, it is read from
 * there by its key; the texts they don't hold (Save All, Select All, Explorer, Rename, Duplicate,
 * the Window menu) stand here.
 */
final class MenuBundle {

  /**
   * The bundle fields must stay above every constant that reads them, because static initializers
   * run in textual order and naming a bundle before its declaration would not compile. Each bundle
   * is looked up once, so the texts stay fixed for the life of the class.
   */
  private static final ResourceBundleBase WC = bundle("com.weltevia.editor.WC");
  private static final ResourceBundleBase EDIT = bundle("com.weltevia.editor.EditActionResources");
  private static final ResourceBundleBase VIEW = bundle("com.weltevia.editor.ViewResourceBundle");
  private static final ResourceBundleBase INSERT = bundle("com.weltevia.editor.GJ");
  private static final ResourceBundleBase HELP = bundle("com.weltevia.editor.HelpBundle");

  /**
   * Private so that no instance can be made outside the class; every member is static.
   */
  private MenuBundle() {
  }

  /**
   * Loads the named bundle for the default locale and casts it to ResourceBundleBase, whose getInt
   * and getKeyStroke the constants need. If the bundle cannot be found, getBundle throws
   * MissingResourceException; if it is of another type, the cast fails. Either way MenuBundle
   * fails to initialize, which surfaces as ExceptionInInitializerError and then as
   * NoClassDefFoundError on later use.
   */
  private static ResourceBundleBase bundle(String name) {
    return (ResourceBundleBase) ResourceBundle.getBundle(name);
  }

  // File menu
  static final String I = WC.getString("fileStr");
  /**
   * A mnemonic is held as a KeyEvent virtual key code read through getInt; Swing underlines the
   * first letter of the item's text that matches it, ignoring case.
   */
  static final int Z = WC.getInt("fileMnemonic");
  static final String C = WC.getString("fileShortDesc");

  // New
  static final String B = WC.getString("newProjectStr");
  static final int D = WC.getInt("newProjectMnemonic");
  /**
   * Accelerators come from the bundle as KeyStrokes through getKeyStroke. Groups with no
   * accelerator field, such as Print Preview and Page Setup below, get none from here.
   */
  static final KeyStroke F = WC.getKeyStroke("newProjectAccelerator");
  static final String J = WC.getString("newProjectShortDesc");

  // Open
  static final String S = WC.getString("openProjectStr");
  static final int A = WC.getInt("openProjectMnemonic");
  static final KeyStroke E = WC.getKeyStroke("openProjectAccelerator");
  static final String G = WC.getString("openProjectShortDesc");

  // Save
  static final String H = WC.getString("saveProjectStr");
  static final int K = WC.getInt("saveProjectMnemonic");
  static final KeyStroke L = WC.getKeyStroke("saveProjectAccelerator");
  static final String M = WC.getString("saveProjectShortDesc");

  // Save All
  static final String N = "Save All";
  /**
   * Save All has no bundle keys, so its values are built here. VK_L underlines the first l in
   * "Save All", the one that starts "All".
   */
  static final int O = KeyEvent.VK_L;
  /**
   * Or-ing CTRL_MASK and SHIFT_MASK sets both modifier bits, which gives Ctrl+Shift+S.
   */
  static final KeyStroke P = KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK);
  static final String Q = "Save all open projects";

  // Close
  static final String R = WC.getString("closeProjectStr");
  static final int T = WC.getInt("closeProjectMnemonic");
  static final KeyStroke U = WC.getKeyStroke("closeProjectAccelerator");
  static final String V = WC.getString("closeProjectShortDesc");

  // Import
  static final String W = WC.getString("importStr");
  static final int Y = WC.getInt("importMnemonic");
  static final KeyStroke i = WC.getKeyStroke("importAccelerator");
  static final String z = WC.getString("importShortDesc");

  // Export
  static final String c = WC.getString("exportStr");
  static final int b = WC.getInt("exportMnemonic");
  static final KeyStroke d = WC.getKeyStroke("exportAccelerator");
  static final String f = WC.getString("exportShortDesc");

  // Print Preview
  static final String j = WC.getString("printPreviewStr");
  static final int s = WC.getInt("printPreviewMnemonic");
  static final String a = WC.getString("printPreviewShortDesc");

  // Page Setup
  static final String e = WC.getString("pageSetupStr");
  static final int g = WC.getInt("pageSetupMnemonic");
  static final String h = WC.getString("pageSetupShortDesc");

  // Print
  static final String k = WC.getString("printStr");
  static final int l = WC.getInt("printMnemonic");
  static final KeyStroke m = WC.getKeyStroke("printAccelerator");
  static final String n = WC.getString("printShortDesc");

  // Exit
  static final String o = WC.getString("exitStr");
  static final int p = WC.getInt("exitMnemonic");
  static final KeyStroke q = WC.getKeyStroke("exitAccelerator");
  static final String r = WC.getString("exitShortDesc");

  // Edit menu
  static final String EDIT_STR = EDIT.getString("editStr");
  static final int EDIT_MNEMONIC = EDIT.getInt("editMnemonic");
  static final String v = EDIT.getString("editShortDesc");

  // Undo
  static final String UNDO_STR = EDIT.getString("undoStr");
  static final int w = EDIT.getInt("undoMnemonic");
  static final KeyStroke x = EDIT.getKeyStroke("undoAccelerator");
  static final String y = EDIT.getString("undoShortDesc");

  // Redo
  static final String REDO_STR = EDIT.getString("redoStr");
  static final int II = EDIT.getInt("redoMnemonic");
  static final KeyStroke ZI = EDIT.getKeyStroke("redoAccelerator");
  static final String CI = EDIT.getString("redoShortDesc");

  // Cut
  static final String BI = EDIT.getString("cutStr");
  static final int DI = EDIT.getInt("cutMnemonic");
  static final KeyStroke FI = EDIT.getKeyStroke("cutAccelerator");
  static final String JI = EDIT.getString("cutShortDesc");

  // Copy
  static final String SI = EDIT.getString("copyStr");
  static final int AI = EDIT.getInt("copyMnemonic");
  static final KeyStroke EI = EDIT.getKeyStroke("copyAccelerator");
  static final String GI = EDIT.getString("copyShortDesc");

  // Paste
  static final String HI = EDIT.getString("pasteStr");
  static final int KI = EDIT.getInt("pasteMnemonic");
  static final KeyStroke LI = EDIT.getKeyStroke("pasteAccelerator");
  static final String MI = EDIT.getString("pasteShortDesc");

  // Delete
  static final String NI = EDIT.getString("deleteStr");
  static final int OI = EDIT.getInt("deleteMnemonic");
  static final KeyStroke PI = EDIT.getKeyStroke("deleteAccelerator");
  static final String QI = EDIT.getString("deleteShortDesc");

  // Move Up
  static final String RI = EDIT.getString("moveUpStr");
  static final int TI = EDIT.getInt("moveUpMnemonic");
  static final KeyStroke UI = EDIT.getKeyStroke("moveUpAccelerator");
  static final String VI = EDIT.getString("moveUpShortDesc");

  // Move Down
  static final String WI = EDIT.getString("moveDownStr");
  static final int XI = EDIT.getInt("moveDownMnemonic");
  static final KeyStroke YI = EDIT.getKeyStroke("moveDownAccelerator");
  static final String iI = EDIT.getString("moveDownShortDesc");

  // Find (the find and replace dialog)
  static final String zI = EDIT.getString("findAndReplaceStr");
  static final int cI = EDIT.getInt("findAndReplaceMnemonic");
  static final KeyStroke bI = EDIT.getKeyStroke("findAndReplaceAccelerator");
  static final String dI = EDIT.getString("findAndReplaceShortDesc");

  // Select All
  static final String aI = "Select All";
  /**
   * VK_E underlines the e of "Select", the first e in "Select All"; Ctrl+A below is built from
   * CTRL_MASK alone.
   */
  static final int eI = KeyEvent.VK_E;
  static final KeyStroke gI = KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_MASK);
  static final String hI = "Select all elements of the project";

  // Notepad (launches the external editor)
  static final String kI = EDIT.getString("launchEditorStr");
  static final int lI = EDIT.getInt("launchEditorMnemonic");
  static final KeyStroke mI = EDIT.getKeyStroke("launchEditorAccelerator");
  static final String nI = EDIT.getString("launchEditorShortDesc");

  // View menu (its title is written in ViewMenu)
  static final int oI = VIEW.getInt("viewMnemonic");
  static final String pI = VIEW.getString("viewShortDesc");

  // Toolbars
  static final String qI = VIEW.getString("toolBarsStr");
  static final int rI = VIEW.getInt("toolBarsMnemonic");
  static final String tI = VIEW.getString("toolBarsShortDesc");

  // Standard tool bar
  static final String uI = VIEW.getString("standardToolBarStr");
  static final int vI = VIEW.getInt("standardToolBarMnemonic");
  static final String wI = VIEW.getString("standardToolBarShortDesc");

  // Status Bar
  static final String xI = VIEW.getString("statusBarStr");
  static final int yI = VIEW.getInt("statusBarMnemonic");
  static final String IZ = VIEW.getString("statusBarShortDesc");

  // Look and Feel
  static final String ZZ = WC.getString("lookAndFeelStr");
  static final int CZ = WC.getInt("lookAndFeelMnemonic");
  static final String BZ = WC.getString("lookAndFeelShortDesc");

  // Explorer
  static final String DZ = "Explorer";
  /**
   * VK_E matches the leading E of "Explorer"; Explorer has no accelerator field.
   */
  static final int FZ = KeyEvent.VK_E;
  static final String JZ = "Toggle display of the project trees";

  // Insert menu
  static final String INSERT_STR = INSERT.getString("insertStr");
  static final int INSERT_MNEMONIC = INSERT.getInt("insertMnemonic");
  static final String EZ = INSERT.getString("insertShortDesc");

  // Insert Entity
  static final String LZ = INSERT.getString("insertEntityStr");
  static final int MZ = INSERT.getInt("insertEntityMnemonic");
  static final KeyStroke NZ = INSERT.getKeyStroke("insertEntityAccelerator");
  static final String OZ = INSERT.getString("insertEntityShortDesc");

  // Insert Attribute
  static final String PZ = INSERT.getString("insertAttributeStr");
  static final int QZ = INSERT.getInt("insertAttributeMnemonic");
  static final KeyStroke RZ = INSERT.getKeyStroke("insertAttributeAccelerator");
  static final String TZ = INSERT.getString("insertAttributeShortDesc");

  // Prepend and Append (where new elements go)
  static final String PREPEND_STR = INSERT.getString("prependStr");
  static final int PREPEND_MNEMONIC = INSERT.getInt("prependMnemonic");
  static final String PREPEND_SHORT_DESC = INSERT.getString("prependShortDesc");
  /**
   * Append is the default choice, because InsertMenu selects the Append item when it is built.
   */
  static final String APPEND_STR = INSERT.getString("appendStr");
  static final int APPEND_MNEMONIC = INSERT.getInt("appendMnemonic");
  static final String APPEND_SHORT_DESC = INSERT.getString("appendShortDesc");

  // Rename
  static final String dZ = "Rename";
  static final int fZ = KeyEvent.VK_R;
  static final String jZ = "Rename the selected element";

  // Duplicate
  static final String gZ = "Duplicate";
  static final int hZ = KeyEvent.VK_D;
  static final String kZ = "Duplicate the selected elements";

  // Properties
  static final String lZ = VIEW.getString("propertiesStr");
  static final int mZ = VIEW.getInt("propertiesMnemonic");
  static final String nZ = VIEW.getString("propertiesShortDesc");

  // Window menu
  static final String oZ = "Window";
  /**
   * The Window group and its three items are literals, and none of them has an accelerator.
   */
  static final int pZ = KeyEvent.VK_W;
  static final String qZ = "Arrange the project windows";

  // Cascade
  static final String rZ = "Cascade";
  static final int tZ = KeyEvent.VK_C;
  static final String uZ = "Cascade windows";

  // Tile Horizontally
  static final String vZ = "Tile Horizontally";
  /**
   * VK_Z underlines the z of "Horizontally", the only z in "Tile Horizontally"; VK_Y below
   * likewise picks the y that ends "Vertically".
   */
  static final int wZ = KeyEvent.VK_Z;
  static final String xZ = "Tile windows horizontally";

  // Tile Vertically
  static final String yZ = "Tile Vertically";
  static final int IC = KeyEvent.VK_Y;
  static final String ZC = "Tile windows vertically";

  // Help menu
  static final String HELP_STR = HELP.getString("helpStr");
  static final int HELP_MNEMONIC = HELP.getInt("helpMnemonic");
  static final String DC = HELP.getString("helpShortDesc");

  // Contents, Index, Search, About
  static final String CONTENTS_STR = HELP.getString("contentsStr");
  static final int CONTENTS_MNEMONIC = HELP.getInt("contentsMnemonic");
  /**
   * Only Contents has an accelerator. HelpMenu sets it on the Contents item after adding that
   * item, while Index, Search and About get none.
   */
  static final KeyStroke CONTENTS_ACCELERATOR = HELP.getKeyStroke("contentsAccelerator");
  static final String CONTENTS_SHORT_DESC = HELP.getString("contentsShortDesc");
  static final String INDEX_STR = HELP.getString("indexStr");
  static final int INDEX_MNEMONIC = HELP.getInt("indexMnemonic");
  static final String INDEX_SHORT_DESC = HELP.getString("indexShortDesc");
  static final String SEARCH_STR = HELP.getString("searchStr");
  static final int SEARCH_MNEMONIC = HELP.getInt("searchMnemonic");
  static final String SEARCH_SHORT_DESC = HELP.getString("searchShortDesc");
  /**
   * About is the last Help item; HelpMenu places it after a separator and wires it to
   * AboutActionListener.
   */
  static final String ABOUT_STR = HELP.getString("aboutStr");
  static final int ABOUT_MNEMONIC = HELP.getInt("aboutMnemonic");
  static final String ABOUT_SHORT_DESC = HELP.getString("aboutShortDesc");
}
