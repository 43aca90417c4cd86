/*
 * Supplies the English labels, mnemonic keys, keyboard accelerators, short descriptions and
 * toolbar icons for the tools menu and its entries as a resource bundle. On class initialization
 * it loads itself through ResourceBundle.getBundle. It then reads every entry of its contents
 * table into a package-level static constant, so callers can use the constants instead of querying
 * the bundle, and loads five icons. Static fields initialize in textual order, so the contents
 * table must stay declared before the constants that read it.
 */
package com.weltevia.editor;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

public final class GJ extends ResourceBundleBase {

    /**
     * Caches the Class object found by name; it is still null when the bundle field is
     * initialized, so that first use loads and stores it.
     */
    static Class bundleClass;
    /**
     * getBundle looks up the bundle by this class's fully qualified name for the default locale;
     * the cast requires the bundle it returns to be a GJ.
     */
    private static final GJ bundle = (GJ) ResourceBundle.getBundle((bundleClass == null ? (bundleClass = loadClass("com.weltevia.editor.GJ")) : bundleClass).getName());

    /**
     *
     *
     * @post $result != null
     */
    public final Object[][] getContents() {
        // Returns the shared static table itself rather than a copy, so a caller that writes into
        // it changes the shared table.
        return contents;
    }

    /**
     * Used by the bundle field initializer; a missing class surfaces as NoClassDefFoundError with
     * the ClassNotFoundException as its cause.
     */
    private static final Class loadClass(final String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Each row is a key and its value. Keys share one prefix per menu entry, with the suffix Str
     * for the label, ShortDesc for the short description, Mnemonic for an Integer holding a
     * KeyEvent virtual-key code, and Accelerator for a Ctrl-modified KeyStroke. Only the entity,
     * attribute, bag, merge and unmerge entries have accelerators. For example, the attribute
     * entry uses B as its mnemonic but Ctrl+T as its accelerator, and the entity entry uses Y and
     * Ctrl+E.
     */
    private static final Object contents[][] = {
        {"toolsStr", "Tools"},
        {"toolsMnemonic", new Integer(KeyEvent.VK_T)},
        {"toolsShortDesc", "Tools for manipulating project elements"},
        {"insertStr", "Insert"},
        {"insertMnemonic", new Integer(KeyEvent.VK_I)},
        {"insertShortDesc", "Add a project element"},
        {"insertEntityStr", "Entity"},
        {"insertEntityMnemonic", new Integer(KeyEvent.VK_Y)},
        {"insertEntityAccelerator", KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_MASK)},
        {"insertEntityShortDesc", "Add a new bean to the project"},
        {"insertAttributeStr", "Attribute"},
        {"insertAttributeMnemonic", new Integer(KeyEvent.VK_B)},
        {"insertAttributeAccelerator", KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.CTRL_MASK)},
        {"insertAttributeShortDesc", "Add a new property to a bean"},
        {"insertElementBagStr", "Bag"},
        {"insertElementBagMnemonic", new Integer(KeyEvent.VK_G)},
        {"insertElementBagAccelerator", KeyStroke.getKeyStroke(KeyEvent.VK_B, InputEvent.CTRL_MASK)},
        {"insertElementBagShortDesc", "Add a container whose properties are inherited by other elements"},
        {"prependStr", "Prepend"},
        {"prependMnemonic", new Integer(KeyEvent.VK_P)},
        {"prependShortDesc", "New additions should be added before selection"},
        {"appendStr", "Append"},
        {"appendMnemonic", new Integer(KeyEvent.VK_A)},
        {"appendShortDesc", "New additions should be added after selection"},
        {"mergeStr", "Merge"},
        {"mergeMnemonic", new Integer(KeyEvent.VK_M)},
        {"mergeAccelerator", KeyStroke.getKeyStroke(KeyEvent.VK_M, InputEvent.CTRL_MASK)},
        {"mergeShortDesc", "Merge project elements"},
        {"unmergeStr", "Unmerge"},
        {"unmergeMnemonic", new Integer(KeyEvent.VK_U)},
        {"unmergeAccelerator", KeyStroke.getKeyStroke(KeyEvent.VK_U, InputEvent.CTRL_MASK)},
        {"unmergeShortDesc", "Unmerge project elements"},
        {"optionsStr", "Options..."},
        {"optionsMnemonic", new Integer(KeyEvent.VK_O)},
        {"optionsShortDesc", "Advanced application configuration specifications"},
        {"workAreaStr", "Work Area"},
        {"workAreaMnemonic", new Integer(KeyEvent.VK_K)},
        {"workAreaShortDesc", "Work environment options"},
        {"saveWorkAreaStr", "Save..."},
        {"saveWorkAreaMnemonic", new Integer(KeyEvent.VK_S)},
        {"saveWorkAreaShortDesc", "Save work area options"},
        {"loadWorkAreaStr", "Load..."},
        {"loadWorkAreaMnemonic", new Integer(KeyEvent.VK_L)},
        {"loadWorkAreaShortDesc", "Load work area options from a file"},
    };

    /**
     * These 44 constants read back each of the 44 table keys with the getter that matches the
     * value type. For getString, a missing key throws MissingResourceException and a non-String
     * value throws ClassCastException. Either would abort class initialization and leave GJ
     * unusable, so later uses would throw NoClassDefFoundError.
     */
    static final String toolsStr = bundle.getString("toolsStr");
    static final int toolsMnemonic = bundle.getInt("toolsMnemonic");
    static final String toolsShortDesc = bundle.getString("toolsShortDesc");
    static final String insertStr = bundle.getString("insertStr");
    static final int insertMnemonic = bundle.getInt("insertMnemonic");
    static final String insertShortDesc = bundle.getString("insertShortDesc");
    static final String insertEntityStr = bundle.getString("insertEntityStr");
    static final int insertEntityMnemonic = bundle.getInt("insertEntityMnemonic");
    static final KeyStroke insertEntityAccelerator = bundle.getKeyStroke("insertEntityAccelerator");
    static final String insertEntityShortDesc = bundle.getString("insertEntityShortDesc");
    static final String insertAttributeStr = bundle.getString("insertAttributeStr");
    static final int insertAttributeMnemonic = bundle.getInt("insertAttributeMnemonic");
    static final KeyStroke insertAttributeAccelerator = bundle.getKeyStroke("insertAttributeAccelerator");
    static final String insertAttributeShortDesc = bundle.getString("insertAttributeShortDesc");
    static final String insertElementBagStr = bundle.getString("insertElementBagStr");
    static final int insertElementBagMnemonic = bundle.getInt("insertElementBagMnemonic");
    static final KeyStroke insertElementBagAccelerator = bundle.getKeyStroke("insertElementBagAccelerator");
    static final String insertElementBagShortDesc = bundle.getString("insertElementBagShortDesc");
    static final String prependStr = bundle.getString("prependStr");
    static final int prependMnemonic = bundle.getInt("prependMnemonic");
    static final String prependShortDesc = bundle.getString("prependShortDesc");
    static final String appendStr = bundle.getString("appendStr");
    static final int appendMnemonic = bundle.getInt("appendMnemonic");
    static final String appendShortDesc = bundle.getString("appendShortDesc");
    static final String mergeStr = bundle.getString("mergeStr");
    static final int mergeMnemonic = bundle.getInt("mergeMnemonic");
    static final KeyStroke mergeAccelerator = bundle.getKeyStroke("mergeAccelerator");
    static final String mergeShortDesc = bundle.getString("mergeShortDesc");
    static final String unmergeStr = bundle.getString("unmergeStr");
    static final int unmergeMnemonic = bundle.getInt("unmergeMnemonic");
    static final KeyStroke unmergeAccelerator = bundle.getKeyStroke("unmergeAccelerator");
    static final String unmergeShortDesc = bundle.getString("unmergeShortDesc");
    static final String optionsStr = bundle.getString("optionsStr");
    static final int optionsMnemonic = bundle.getInt("optionsMnemonic");
    static final String optionsShortDesc = bundle.getString("optionsShortDesc");
    static final String workAreaStr = bundle.getString("workAreaStr");
    static final int workAreaMnemonic = bundle.getInt("workAreaMnemonic");
    static final String workAreaShortDesc = bundle.getString("workAreaShortDesc");
    static final String saveWorkAreaStr = bundle.getString("saveWorkAreaStr");
    static final int saveWorkAreaMnemonic = bundle.getInt("saveWorkAreaMnemonic");
    static final String saveWorkAreaShortDesc = bundle.getString("saveWorkAreaShortDesc");
    static final String loadWorkAreaStr = bundle.getString("loadWorkAreaStr");
    static final int loadWorkAreaMnemonic = bundle.getInt("loadWorkAreaMnemonic");
    static final String loadWorkAreaShortDesc = bundle.getString("loadWorkAreaShortDesc");
    /**
     * Each icon is loaded once, during class initialization, through loadIcon with an image path
     * under images/toolbars/standard.
     */
    static final ImageIcon entityIcon = loadIcon("images/toolbars/standard/entity.gif");
    static final ImageIcon attributeIcon = loadIcon("images/toolbars/standard/attribute.gif");
    static final ImageIcon elementBagIcon = loadIcon("images/toolbars/standard/element_bag.gif");
    static final ImageIcon mergeIcon = loadIcon("images/toolbars/standard/merge.gif");
    static final ImageIcon unmergeIcon = loadIcon("images/toolbars/standard/unmerge.gif");
}
