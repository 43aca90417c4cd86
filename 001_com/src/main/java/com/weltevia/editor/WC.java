package com.weltevia.editor;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
* Labels, mnemonics, accelerators, descriptions and icons used by the main
* menu and the standard toolbar. The bundle is looked up by its class name.
*/
public final class WC
extends ResourceBundleBase
{




/**
* Shared instance of this bundle, loaded through ResourceBundle.getBundle.
*/
private static final WC resources = (WC)
    ResourceBundle.getBundle( (WC.bundleClass == null ? (WC.bundleClass = WC.loadClass( "com.weltevia.editor.WC")) : WC.bundleClass).getName());




/**
* Contains the actual resources in the form of key-value pairs.
*/
private static final Object[][] contents = new Object[][] {
  {"fileStr",                "File"},
  {"fileMnemonic",           Integer.valueOf( KeyEvent.VK_F)},
  {"fileShortDesc",          "Manage project elements on disk"},
  {"newProjectStr",          "New Project"},
  {"newProjectMnemonic",     Integer.valueOf( KeyEvent.VK_J)},
  {"newProjectAccelerator",  KeyStroke.getKeyStroke( KeyEvent.VK_N, InputEvent.CTRL_MASK)},
  {"newProjectShortDesc",    "Start a new project from scratch"},
  {"openProjectStr",         "Open Project..."},
  {"openProjectMnemonic",    Integer.valueOf( KeyEvent.VK_O)},
  {"openProjectAccelerator", KeyStroke.getKeyStroke( KeyEvent.VK_O, InputEvent.CTRL_MASK)},
  {"openProjectShortDesc",   "Open an existing project"},
  {"closeProjectStr",        "Close"},
  {"closeProjectMnemonic",   Integer.valueOf( KeyEvent.VK_C)},
  {"closeProjectAccelerator", KeyStroke.getKeyStroke( KeyEvent.VK_F4, InputEvent.CTRL_MASK)},
  {"closeProjectShortDesc",  "Close the current project"},
  {"saveProjectStr",         "Save Project"},
  {"saveProjectMnemonic",    Integer.valueOf( KeyEvent.VK_S)},
  {"saveProjectAccelerator", KeyStroke.getKeyStroke( KeyEvent.VK_S, InputEvent.CTRL_MASK)},
  {"saveProjectShortDesc",   "Save current project"},
  {"saveProjectAsStr",       "Save Project As..."},
  {"saveProjectAsMnemonic",  Integer.valueOf( KeyEvent.VK_A)},
  {"saveProjectAsAccelerator", KeyStroke.getKeyStroke( KeyEvent.VK_S, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK)},
  {"saveProjectAsShortDesc", "Specify a file in which to save a project"},
  {"pageSetupStr",           "Page Setup..."},
  {"pageSetupMnemonic",      Integer.valueOf( KeyEvent.VK_U)},
  {"pageSetupShortDesc",     "Adjust page layout options"},
  {"printPreviewStr",        "Print Preview"},
  {"printPreviewMnemonic",   Integer.valueOf( KeyEvent.VK_I)},
  {"printPreviewShortDesc",  "Preview the project"},
  {"printStr",               "Print..."},
  {"printMnemonic",          Integer.valueOf( KeyEvent.VK_P)},
  {"printAccelerator",       KeyStroke.getKeyStroke( KeyEvent.VK_P, InputEvent.CTRL_MASK)},
  {"printShortDesc",         "Print out a hard copy of the project"},
  {"importStr",              "Import"},
  {"importMnemonic",         Integer.valueOf( KeyEvent.VK_M)},
  {"importAccelerator",      KeyStroke.getKeyStroke( KeyEvent.VK_I, InputEvent.CTRL_MASK)},
  {"importShortDesc",        "Import entities/attributes from a file or database"},
  {"exportStr",              "Export"},
  {"exportMnemonic",         Integer.valueOf( KeyEvent.VK_R)},
  {"exportAccelerator",      KeyStroke.getKeyStroke( KeyEvent.VK_R, InputEvent.CTRL_MASK)},
  {"exportShortDesc",        "Export entities/attributes to a file or database"},
  {"preferencesStr",         "Preferences..."},
  {"preferencesMnemonic",    Integer.valueOf( KeyEvent.VK_N)},
  {"preferencesShortDesc",   "Manage aesthetic properties of code"},
  {"lookAndFeelStr",         "Look and Feel"},
  {"lookAndFeelMnemonic",    Integer.valueOf( KeyEvent.VK_K)},
  {"lookAndFeelShortDesc",   "Change appearance of standard widgets"},
  {"exitStr",                "Exit"},
  {"exitMnemonic",           Integer.valueOf( KeyEvent.VK_X)},
  {"exitAccelerator",        KeyStroke.getKeyStroke( KeyEvent.VK_F4, InputEvent.ALT_MASK)},
  {"exitShortDesc",          "Shut down the application"},
};




/**
* Gets the contents of the bundle.
*/
public final Object[][] getContents() {
    // Returns the shared static array itself, not a copy, so any write into it changes what every
    // later lookup sees. Mnemonics are stored as boxed KeyEvent key codes and accelerators as
    // ready-made KeyStroke objects, because the table holds only Objects.
    return WC.contents;
}




/**
* Gets the File menu label.
*/
static final String fileLabel = WC.resources.getString("fileStr");




/**
* Gets the File menu mnemonic.
*/
static final int fileMnemonic = WC.resources.getInt("fileMnemonic");




/**
* Gets the File menu description.
*/
static final String fileDescription = WC.resources.getString("fileShortDesc");




/**
* Gets the New Project menu item label.
*/
static final String newProjectLabel = WC.resources.getString("newProjectStr");




/**
* Gets the New Project menu mnemonic.
*/
static final int newProjectMnemonic = WC.resources.getInt("newProjectMnemonic");




/**
* Gets the New Project menu accelerator.
*/
static final KeyStroke newProjectAccelerator = WC.resources.getKeyStroke("newProjectAccelerator");




/**
* Gets the New Project menu description.
*/
static final String newProjectDescription = WC.resources.getString("newProjectShortDesc");




/**
* Gets the Open Project menu item label.
*/
static final String openProjectLabel = WC.resources.getString("openProjectStr");




/**
* Gets the Open Project menu mnemonic.
*/
static final int openProjectMnemonic = WC.resources.getInt("openProjectMnemonic");




/**
* Gets the Open Project menu accelerator.
*/
static final KeyStroke openProjectAccelerator = WC.resources.getKeyStroke("openProjectAccelerator");




/**
* Gets the Open Project menu description.
*/
static final String openProjectDescription = WC.resources.getString("openProjectShortDesc");




/**
* Gets the Close Project menu item label.
*/
static final String closeProjectLabel = WC.resources.getString("closeProjectStr");




/**
* Gets the Close Project menu mnemonic.
*/
static final int closeProjectMnemonic = WC.resources.getInt("closeProjectMnemonic");




/**
* Gets the Close Project menu accelerator.
*/
static final KeyStroke closeProjectAccelerator = WC.resources.getKeyStroke("closeProjectAccelerator");




/**
* Gets the Close Project menu description.
*/
static final String closeProjectDescription = WC.resources.getString("closeProjectShortDesc");




/**
* Gets the Save Project menu item label.
*/
static final String saveProjectLabel = WC.resources.getString("saveProjectStr");




/**
* Gets the Save Project menu mnemonic.
*/
static final int saveProjectMnemonic = WC.resources.getInt("saveProjectMnemonic");




/**
* Gets the Save Project menu accelerator.
*/
static final KeyStroke saveProjectAccelerator = WC.resources.getKeyStroke("saveProjectAccelerator");




/**
* Gets the Save Project menu description.
*/
static final String saveProjectDescription = WC.resources.getString("saveProjectShortDesc");




/**
* Gets the Save Project As menu item label.
*/
static final String saveProjectAsLabel = WC.resources.getString("saveProjectAsStr");




/**
* Gets the Save Project As menu mnemonic.
*/
static final int saveProjectAsMnemonic = WC.resources.getInt("saveProjectAsMnemonic");




/**
* Gets the Save Project As menu accelerator.
*/
static final KeyStroke saveProjectAsAccelerator = WC.resources.getKeyStroke("saveProjectAsAccelerator");




/**
* Gets the Save Project As menu description.
*/
static final String saveProjectAsDescription = WC.resources.getString("saveProjectAsShortDesc");




/**
* Gets the Page Setup menu item label.
*/
static final String pageSetupLabel = WC.resources.getString("pageSetupStr");




/**
* Gets the Page Setup menu mnemonic.
*/
static final int pageSetupMnemonic = WC.resources.getInt("pageSetupMnemonic");




/**
* Gets the Page Setup menu description.
*/
static final String pageSetupDescription = WC.resources.getString("pageSetupShortDesc");




/**
* Gets the Print Preview menu item label.
*/
static final String printPreviewLabel = WC.resources.getString("printPreviewStr");




/**
* Gets the Print Preview menu mnemonic.
*/
static final int printPreviewMnemonic = WC.resources.getInt("printPreviewMnemonic");




/**
* Gets the Print Preview menu description.
*/
static final String printPreviewDescription = WC.resources.getString("printPreviewShortDesc");




/**
* Gets the Print menu item label.
*/
static final String printLabel = WC.resources.getString("printStr");




/**
* Gets the Print menu mnemonic.
*/
static final int printMnemonic = WC.resources.getInt("printMnemonic");




/**
* Gets the Print menu accelerator.
*/
static final KeyStroke printAccelerator = WC.resources.getKeyStroke("printAccelerator");




/**
* Gets the Print menu description.
*/
static final String printDescription = WC.resources.getString("printShortDesc");




/**
* Gets the Import menu item label.
*/
static final String importLabel = WC.resources.getString("importStr");




/**
* Gets the Import menu mnemonic.
*/
static final int importMnemonic = WC.resources.getInt("importMnemonic");




/**
* Gets the Import menu accelerator.
*/
static final KeyStroke importAccelerator = WC.resources.getKeyStroke("importAccelerator");




/**
* Gets the Import menu description.
*/
static final String importDescription = WC.resources.getString("importShortDesc");




/**
* Gets the Export menu item label.
*/
static final String exportLabel = WC.resources.getString("exportStr");




/**
* Gets the Export menu mnemonic.
*/
static final int exportMnemonic = WC.resources.getInt("exportMnemonic");




/**
* Gets the Export menu accelerator.
*/
static final KeyStroke exportAccelerator = WC.resources.getKeyStroke("exportAccelerator");




/**
* Gets the Export menu description.
*/
static final String exportDescription = WC.resources.getString("exportShortDesc");




/**
* Gets the Preferences menu item label.
*/
static final String preferencesLabel = WC.resources.getString("preferencesStr");




/**
* Gets the Preferences menu mnemonic.
*/
static final int preferencesMnemonic = WC.resources.getInt("preferencesMnemonic");




/**
* Gets the Preferences menu description.
*/
static final String preferencesDescription = WC.resources.getString("preferencesShortDesc");




/**
* Gets the Look and Feel menu item label.
*/
static final String lookAndFeelLabel = WC.resources.getString("lookAndFeelStr");




/**
* Gets the Look and Feel menu mnemonic.
*/
static final int lookAndFeelMnemonic = WC.resources.getInt("lookAndFeelMnemonic");




/**
* Gets the Look and Feel menu description.
*/
static final String lookAndFeelDescription = WC.resources.getString("lookAndFeelShortDesc");




/**
* Gets the Exit menu item label.
*/
static final String exitLabel = WC.resources.getString("exitStr");




/**
* Gets the Exit menu mnemonic.
*/
static final int exitMnemonic = WC.resources.getInt("exitMnemonic");




/**
* Gets the Exit menu accelerator.
*/
static final KeyStroke exitAccelerator = WC.resources.getKeyStroke("exitAccelerator");




/**
* Gets the Exit menu description.
*/
static final String exitDescription = WC.resources.getString("exitShortDesc");




/**
* Gets the New toolbar item icon.
*/
static final ImageIcon newIcon = WC.loadIcon( "images/toolbars/standard/new.gif");




/**
* Gets the Open toolbar item icon.
*/
static final ImageIcon openIcon = WC.loadIcon( "images/toolbars/standard/open.gif");




/**
* Gets the Save toolbar item icon.
*/
static final ImageIcon saveIcon = WC.loadIcon( "images/toolbars/standard/save.gif");




/**
* Gets the Import toolbar item icon.
*/
static final ImageIcon importIcon = WC.loadIcon( "images/toolbars/standard/import.gif");




/**
* Gets the Export toolbar item icon.
*/
static final ImageIcon exportIcon = WC.loadIcon( "images/toolbars/standard/export.gif");




/**
* Gets the Print Preview toolbar item icon.
*/
static final ImageIcon printPreviewIcon = WC.loadIcon( "images/toolbars/standard/print_preview.gif");




/**
* Gets the Page Setup toolbar item icon.
*/
static final ImageIcon pageSetupIcon = WC.loadIcon( "images/toolbars/standard/page_setup.gif");




/**
* Gets the Print toolbar item icon.
*/
static final ImageIcon printIcon = WC.loadIcon( "images/toolbars/standard/print.gif");




/**
* Cached class object for this bundle class.
*/
static Class bundleClass;




/**
* Loads the class whose name is supplied, with an exception handler.
*/
private static final Class loadClass( final String className) {
    // The static fields above all depend on this method running during class initialization.
    // bundleClass has no initializer of its own, so the value cached here is not overwritten when
    // that field's declaration is reached later.
    try {
        // Class.forName also initializes the named class, so its static initializers run here if
        // they have not already run.
        return Class.forName( className);
    } catch( final ClassNotFoundException e) {
        // A field initializer cannot throw a checked exception, so ClassNotFoundException is
        // rethrown as an unchecked error. The original exception is kept as the cause so the
        // missing name stays visible in the trace.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e);
    }
}




}
