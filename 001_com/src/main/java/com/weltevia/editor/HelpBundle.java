package com.weltevia.editor;

import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * Default English resources for the Help menu, read through the bundle lookup like the other
 * menus' bundles.
 */
public final class HelpBundle extends ResourceBundleBase
{
    private static final HelpBundle BUNDLE = (HelpBundle)ResourceBundle.getBundle(HelpBundle.class.getName());

    private static final Object[][] CONTENTS = {
        {"helpStr", "Help"},
        {"helpMnemonic", new Integer(KeyEvent.VK_H)},
        {"helpShortDesc", "Help and information about the program"},
        {"contentsStr", "Contents"},
        {"contentsMnemonic", new Integer(KeyEvent.VK_C)},
        {"contentsAccelerator", KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0)},
        {"contentsShortDesc", "Show the help contents"},
        {"indexStr", "Index"},
        {"indexMnemonic", new Integer(KeyEvent.VK_I)},
        {"indexShortDesc", "Show the help index"},
        {"searchStr", "Search"},
        {"searchMnemonic", new Integer(KeyEvent.VK_S)},
        {"searchShortDesc", "Search the help"},
        {"aboutStr", "About"},
        {"aboutMnemonic", new Integer(KeyEvent.VK_A)},
        {"aboutShortDesc", "Show the program's version"},
    };

    static final String HELP_TEXT = BUNDLE.getString("helpStr");
    static final int HELP_MNEMONIC = BUNDLE.getInt("helpMnemonic");
    static final String HELP_SHORT_DESC = BUNDLE.getString("helpShortDesc");
    static final String CONTENTS_TEXT = BUNDLE.getString("contentsStr");
    static final int CONTENTS_MNEMONIC = BUNDLE.getInt("contentsMnemonic");
    static final KeyStroke CONTENTS_ACCELERATOR = BUNDLE.getKeyStroke("contentsAccelerator");
    static final String CONTENTS_SHORT_DESC = BUNDLE.getString("contentsShortDesc");
    static final String INDEX_TEXT = BUNDLE.getString("indexStr");
    static final int INDEX_MNEMONIC = BUNDLE.getInt("indexMnemonic");
    static final String INDEX_SHORT_DESC = BUNDLE.getString("indexShortDesc");
    static final String SEARCH_TEXT = BUNDLE.getString("searchStr");
    static final int SEARCH_MNEMONIC = BUNDLE.getInt("searchMnemonic");
    static final String SEARCH_SHORT_DESC = BUNDLE.getString("searchShortDesc");
    static final String ABOUT_TEXT = BUNDLE.getString("aboutStr");
    static final int ABOUT_MNEMONIC = BUNDLE.getInt("aboutMnemonic");
    static final String ABOUT_SHORT_DESC = BUNDLE.getString("aboutShortDesc");
    static final ImageIcon HELP_SEARCH_ICON = loadIcon("images/toolbars/standard/search.gif");

    public final Object[][] getContents()
    {
        return CONTENTS;
    }
}
