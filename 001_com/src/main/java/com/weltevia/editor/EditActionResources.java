/*
 * Supplies the edit menu's labels, mnemonics, keyboard accelerators and tooltips as a resource
 * bundle whose key-value table is the CONTENTS array returned by getContents. During class
 * initialization the single bundle instance is loaded through ResourceBundle.getBundle, and each
 * constant below is then read back from it by key, so callers use typed constants instead of raw
 * keys. Static initializers run in textual order, so CONTENTS must stay above the first lookup
 * field; otherwise getContents would still return null when the lookups run. A key renamed in the
 * table but not in its lookup makes getString throw MissingResourceException, which fails
 * initialization of this class.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

public final class EditActionResources extends ResourceBundleBase
{
    /**
     * getBundle finds this class by its fully qualified name and instantiates it reflectively
     * while the class is still initializing; the cast relies on the bundle it returns being this
     * class.
     */
    private static final EditActionResources BUNDLE = (EditActionResources)ResourceBundle.getBundle(EditActionResources.class.getName());
    /**
     * Each action uses up to four keys sharing a prefix: Str for the label, Mnemonic for a key
     * code boxed as Integer because the table holds Objects, Accelerator for a KeyStroke, and
     * ShortDesc for the tooltip. Accelerators use Ctrl, except Delete, which has no modifier, and
     * Launch Editor, which is Shift+F2; the Edit menu entry and External Editor have none. No two
     * entries share a mnemonic key.
     */
    private static final java.lang.Object[][] CONTENTS = {
        {"editStr", "Edit"},
        {"editMnemonic", new Integer(KeyEvent.VK_E)},
        {"editShortDesc", "Common project update tasks"},
        {"undoStr", "Undo"},
        {"undoMnemonic", new Integer(KeyEvent.VK_U)},
        {"undoAccelerator", KeyStroke.getKeyStroke(KeyEvent.VK_Z, ActionEvent.CTRL_MASK)},
        {"undoShortDesc", "Undo the last edit"},
        {"redoStr", "Redo"},
        {"redoMnemonic", new Integer(KeyEvent.VK_R)},
        {"redoAccelerator", KeyStroke.getKeyStroke(KeyEvent.VK_Y, ActionEvent.CTRL_MASK)},
        {"redoShortDesc", "Redo the last undone edit"},
        {"cutStr", "Cut"},
        {"cutMnemonic", new Integer(KeyEvent.VK_C)},
        {"cutAccelerator", KeyStroke.getKeyStroke(KeyEvent.VK_X, ActionEvent.CTRL_MASK)},
        {"cutShortDesc", "Move selection to the clipboard"},
        {"copyStr", "Copy"},
        {"copyMnemonic", new Integer(KeyEvent.VK_P)},
        {"copyAccelerator", KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.CTRL_MASK)},
        {"copyShortDesc", "Copy selection to the clipboard"},
        {"pasteStr", "Paste"},
        {"pasteMnemonic", new Integer(KeyEvent.VK_A)},
        {"pasteAccelerator", KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.CTRL_MASK)},
        {"pasteShortDesc", "Paste clipboard contents"},
        {"deleteStr", "Delete"},
        {"deleteMnemonic", new Integer(KeyEvent.VK_L)},
        {"deleteAccelerator", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)},
        {"deleteShortDesc", "Remove the current selection"},
        {"moveUpStr", "Move Selection Up"},
        {"moveUpMnemonic", new Integer(KeyEvent.VK_S)},
        {"moveUpAccelerator", KeyStroke.getKeyStroke(KeyEvent.VK_UP, ActionEvent.CTRL_MASK)},
        {"moveUpShortDesc", "Move selected element(s) upwards in the tree"},
        {"moveDownStr", "Move Selection Down"},
        {"moveDownMnemonic", new Integer(KeyEvent.VK_O)},
        {"moveDownAccelerator", KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, ActionEvent.CTRL_MASK)},
        {"moveDownShortDesc", "Move selected element(s) downwards in the tree"},
        {"promoteStr", "Promote"},
        {"promoteMnemonic", new Integer(KeyEvent.VK_M)},
        {"promoteAccelerator", KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, ActionEvent.CTRL_MASK)},
        {"promoteShortDesc", "Swap selected element(s) with respective parents"},
        {"demoteStr", "Demote"},
        {"demoteMnemonic", new Integer(KeyEvent.VK_D)},
        {"demoteAccelerator", KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, ActionEvent.CTRL_MASK)},
        {"demoteShortDesc", "Swap selected element(s) with respective child"},
        {"findAndReplaceStr", "Find and Replace..."},
        {"findAndReplaceMnemonic", new Integer(KeyEvent.VK_I)},
        {"findAndReplaceAccelerator", KeyStroke.getKeyStroke(KeyEvent.VK_F, ActionEvent.CTRL_MASK)},
        {"findAndReplaceShortDesc", "Locate and/or replace Strings"},
        {"externalEditorStr", "External Editor"},
        {"externalEditorMnemonic", new Integer(KeyEvent.VK_X)},
        {"externalEditorShortDesc", "Configure or launch related applications"},
        {"goToStr", "Go To..."},
        {"goToMnemonic", new Integer(KeyEvent.VK_G)},
        {"goToAccelerator", KeyStroke.getKeyStroke(KeyEvent.VK_G, ActionEvent.CTRL_MASK)},
        {"goToShortDesc", "Jump to line"},
        {"launchEditorStr", "Launch Editor"},
        {"launchEditorMnemonic", new Integer(KeyEvent.VK_N)},
        {"launchEditorAccelerator", KeyStroke.getKeyStroke(KeyEvent.VK_F2, ActionEvent.SHIFT_MASK)},
        {"launchEditorShortDesc", "Preview code in another application"},        
    };
    /**
     * Values come from BUNDLE's lookups rather than from CONTENTS directly, so the bundle's
     * getString, getInt and getKeyStroke decide what each constant holds.
     */
    static final String EDIT_TEXT = BUNDLE.getString("editStr");
    static final int EDIT_MNEMONIC = BUNDLE.getInt("editMnemonic");
    static final String EDIT_TOOLTIP = BUNDLE.getString("editShortDesc");
    /**
     * UNDO_TEXT and REDO_TEXT are public while the other constants are package-private, so only
     * these two labels are reachable from outside com.weltevia.editor.
     */
    public static final String UNDO_TEXT = BUNDLE.getString("undoStr");
    static final int UNDO_MNEMONIC = BUNDLE.getInt("undoMnemonic");
    /**
     * The key passed to getKeyStroke must name an entry holding a KeyStroke object; this one is
     * Ctrl+Z.
     */
    static final KeyStroke UNDO_ACCELERATOR = BUNDLE.getKeyStroke("undoAccelerator");
    static final String UNDO_TOOLTIP = BUNDLE.getString("undoShortDesc");
    public static final String REDO_TEXT = BUNDLE.getString("redoStr");
    static final int REDO_MNEMONIC = BUNDLE.getInt("redoMnemonic");
    static final KeyStroke REDO_ACCELERATOR = BUNDLE.getKeyStroke("redoAccelerator");
    static final String REDO_TOOLTIP = BUNDLE.getString("redoShortDesc");
    static final String CUT_TEXT = BUNDLE.getString("cutStr");
    static final int CUT_MNEMONIC = BUNDLE.getInt("cutMnemonic");
    static final KeyStroke CUT_ACCELERATOR = BUNDLE.getKeyStroke("cutAccelerator");
    static final String CUT_TOOLTIP = BUNDLE.getString("cutShortDesc");
    static final String COPY_TEXT = BUNDLE.getString("copyStr");
    static final int COPY_MNEMONIC = BUNDLE.getInt("copyMnemonic");
    static final KeyStroke COPY_ACCELERATOR = BUNDLE.getKeyStroke("copyAccelerator");
    static final String COPY_TOOLTIP = BUNDLE.getString("copyShortDesc");
    static final String PASTE_TEXT = BUNDLE.getString("pasteStr");
    static final int PASTE_MNEMONIC = BUNDLE.getInt("pasteMnemonic");
    static final KeyStroke PASTE_ACCELERATOR = BUNDLE.getKeyStroke("pasteAccelerator");
    static final String PASTE_TOOLTIP = BUNDLE.getString("pasteShortDesc");
    static final String DELETE_TEXT = BUNDLE.getString("deleteStr");
    static final int DELETE_MNEMONIC = BUNDLE.getInt("deleteMnemonic");
    /**
     * Built with modifiers 0, so the bare Delete key triggers it.
     */
    static final KeyStroke DELETE_ACCELERATOR = BUNDLE.getKeyStroke("deleteAccelerator");
    static final String DELETE_TOOLTIP = BUNDLE.getString("deleteShortDesc");
    static final String MOVE_UP_TEXT = BUNDLE.getString("moveUpStr");
    static final int MOVE_UP_MNEMONIC = BUNDLE.getInt("moveUpMnemonic");
    static final KeyStroke MOVE_UP_ACCELERATOR = BUNDLE.getKeyStroke("moveUpAccelerator");
    static final String MOVE_UP_TOOLTIP = BUNDLE.getString("moveUpShortDesc");
    static final String MOVE_DOWN_TEXT = BUNDLE.getString("moveDownStr");
    static final int MOVE_DOWN_MNEMONIC = BUNDLE.getInt("moveDownMnemonic");
    static final KeyStroke MOVE_DOWN_ACCELERATOR = BUNDLE.getKeyStroke("moveDownAccelerator");
    static final String MOVE_DOWN_TOOLTIP = BUNDLE.getString("moveDownShortDesc");
    static final String PROMOTE_TEXT = BUNDLE.getString("promoteStr");
    static final int PROMOTE_MNEMONIC = BUNDLE.getInt("promoteMnemonic");
    static final KeyStroke PROMOTE_ACCELERATOR = BUNDLE.getKeyStroke("promoteAccelerator");
    static final String PROMOTE_TOOLTIP = BUNDLE.getString("promoteShortDesc");
    static final String DEMOTE_TEXT = BUNDLE.getString("demoteStr");
    static final int DEMOTE_MNEMONIC = BUNDLE.getInt("demoteMnemonic");
    static final KeyStroke DEMOTE_ACCELERATOR = BUNDLE.getKeyStroke("demoteAccelerator");
    static final String DEMOTE_TOOLTIP = BUNDLE.getString("demoteShortDesc");
    static final String FIND_REPLACE_TEXT = BUNDLE.getString("findAndReplaceStr");
    static final int FIND_REPLACE_MNEMONIC = BUNDLE.getInt("findAndReplaceMnemonic");
    static final KeyStroke FIND_REPLACE_ACCELERATOR = BUNDLE.getKeyStroke("findAndReplaceAccelerator");
    static final String FIND_REPLACE_TOOLTIP = BUNDLE.getString("findAndReplaceShortDesc");
    /**
     * External Editor is read without an accelerator because its table defines none; adding one
     * needs both a table entry and a new lookup field.
     */
    static final String EXTERNAL_EDITOR_TEXT = BUNDLE.getString("externalEditorStr");
    static final int EXTERNAL_EDITOR_MNEMONIC = BUNDLE.getInt("externalEditorMnemonic");
    static final String EXTERNAL_EDITOR_TOOLTIP = BUNDLE.getString("externalEditorShortDesc");
    static final String GO_TO_TEXT  = BUNDLE.getString("goToStr");
    static final int GO_TO_MNEMONIC = BUNDLE.getInt("goToMnemonic");
    static final KeyStroke GO_TO_ACCELERATOR = BUNDLE.getKeyStroke("goToAccelerator");
    static final String GO_TO_TOOLTIP = BUNDLE.getString("goToShortDesc");
    static final String LAUNCH_EDITOR_TEXT = BUNDLE.getString("launchEditorStr");
    static final int LAUNCH_EDITOR_MNEMONIC = BUNDLE.getInt("launchEditorMnemonic");
    /**
     * Shift+F2, not a Ctrl combination like the others.
     */
    static final KeyStroke LAUNCH_EDITOR_ACCELERATOR = BUNDLE.getKeyStroke("launchEditorAccelerator");
    static final String LAUNCH_EDITOR_TOOLTIP = BUNDLE.getString("launchEditorShortDesc");
    /**
     * Icons load after all text constants, from paths under images/toolbars/standard through the
     * inherited loadIcon. Only eleven actions get one: none for the Edit menu itself, External
     * Editor, Go To or Launch Editor, and find.gif serves Find and Replace.
     */
    static final ImageIcon UNDO_ICON = loadIcon("images/toolbars/standard/undo.gif");
    static final ImageIcon REDO_ICON = loadIcon("images/toolbars/standard/redo.gif");
    static final ImageIcon CUT_ICON = loadIcon("images/toolbars/standard/cut.gif");
    static final ImageIcon COPY_ICON = loadIcon("images/toolbars/standard/copy.gif");
    static final ImageIcon PASTE_ICON = loadIcon("images/toolbars/standard/paste.gif");
    static final ImageIcon DELETE_ICON = loadIcon("images/toolbars/standard/delete.gif");
    static final ImageIcon MOVE_UP_ICON = loadIcon("images/toolbars/standard/move_up.gif");
    static final ImageIcon MOVE_DOWN_ICON = loadIcon("images/toolbars/standard/move_down.gif");
    static final ImageIcon PROMOTE_ICON = loadIcon("images/toolbars/standard/promote.gif");
    static final ImageIcon DEMOTE_ICON = loadIcon("images/toolbars/standard/demote.gif");
    static final ImageIcon FIND_ICON = loadIcon("images/toolbars/standard/find.gif");
    /**
     * Returns the shared CONTENTS array itself, so writing into a returned row changes the table
     * for every user of the bundle.
     */
    public final java.lang.Object[][] getContents()
    {
        return CONTENTS;
    }
}
