/*
 * Resource bundle that holds the View menu's labels, mnemonics and short descriptions and exposes
 * them as static constants. Each item has three keys: a Str label, a Mnemonic and a ShortDesc.
 * ResourceBundle.getBundle loads this same class by name, and getContents serves the key/value
 * table to it. Every constant is read from that bundle while the class initializes, and the three
 * toolbar icons come from loadIcon with fixed image paths.
 */
package com.weltevia.editor;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

public final class ViewResourceBundle
  extends ResourceBundleBase
{
  //////////////////////  Fields  //////////////////////

  private static final ViewResourceBundle BUNDLE
    = (ViewResourceBundle) ResourceBundle.getBundle( ViewResourceBundle.class.getName() );

  // must be initialized before the bundle lookups below
  private static final Object [] [] contents =
  {
    { "viewStr",                     "View" },
    { "viewMnemonic",                new Integer( 'V' ) },
    { "viewShortDesc",               "Manage screen layout" },
    { "toolBarsStr",                 "Toolbars" },
    { "toolBarsMnemonic",            new Integer( 'O' ) },
    { "toolBarsShortDesc",           "Adjust toolbar layout" },

    { "standardToolBarStr",                 "Standard" },
    { "standardToolBarMnemonic",            new Integer( 'S' ) },
    { "standardToolBarShortDesc",           "Toggle display of toolbar" },
    { "lockToolBarsStr",                    "Lock Toolbars" },
    { "lockToolBarsMnemonic",               new Integer( 'L' ) },
    { "lockToolBarsShortDesc",              "Toggle toolbar floating ability" },
    { "statusBarStr",                       "Status Bar" },
    { "statusBarMnemonic",                  new Integer( 'U' ) },
    { "statusBarShortDesc",                 "Toggle status bar display" },
    { "propertiesStr",                      "Properties" },
    { "propertiesMnemonic",                 new Integer( 'P' ) },
    { "propertiesShortDesc",                "Display detailed information on selected item(s)" },
    { "taskListStr",                      "Task List" },
    { "taskListMnemonic",                 new Integer( 'K' ) },
    { "taskListShortDesc",                "Show Convenient palette for storing pending tasks" },
    { "historyStr",                      "History" },
    { "historyMnemonic",                 new Integer( 'Y' ) },
    { "historyShortDesc",                "Show Project Updates History" }
  };

  /**
   * Each mnemonic entry stores a char widened to an Integer ('V' becomes 86), and getInt reads it
   * back as an int.
   */
  static
  final int
    VIEW_MNEMONIC
                             = BUNDLE.getInt( "viewMnemonic" ),
    TOOL_BARS_MNEMONIC
                             = BUNDLE.getInt( "toolBarsMnemonic" ),
    STANDARD_TOOL_BAR_MNEMONIC
                             = BUNDLE.getInt( "standardToolBarMnemonic" ),
    LOCK_TOOL_BARS_MNEMONIC
                             = BUNDLE.getInt( "lockToolBarsMnemonic" ),
    STATUS_BAR_MNEMONIC
                             = BUNDLE.getInt( "statusBarMnemonic" ),
    PROPERTIES_MNEMONIC
                             = BUNDLE.getInt( "propertiesMnemonic" ),
    TASK_LIST_MNEMONIC
                             = BUNDLE.getInt( "taskListMnemonic" ),
    HISTORY_MNEMONIC
                             = BUNDLE.getInt( "historyMnemonic" );

  /**
   * A key missing from the table makes getString throw MissingResourceException while the class
   * initializes, which leaves the whole class unusable.
   */
  static
  final String
    VIEW_STR
                             = BUNDLE.getString( "viewStr" ),
    VIEW_SHORT_DESC
                             = BUNDLE.getString( "viewShortDesc" ),
    TOOL_BARS_STR
                             = BUNDLE.getString( "toolBarsStr" ),
    TOOL_BARS_SHORT_DESC
                             = BUNDLE.getString( "toolBarsShortDesc" ),

    STANDARD_TOOL_BAR_STR
                             = BUNDLE.getString( "standardToolBarStr" ),
    STANDARD_TOOL_BAR_SHORT_DESC
                             = BUNDLE.getString( "standardToolBarShortDesc" ),
    LOCK_TOOL_BARS_STR
                             = BUNDLE.getString( "lockToolBarsStr" ),
    LOCK_TOOL_BARS_SHORT_DESC
                             = BUNDLE.getString( "lockToolBarsShortDesc" ),
    STATUS_BAR_STR
                             = BUNDLE.getString( "statusBarStr" ),
    STATUS_BAR_SHORT_DESC
                             = BUNDLE.getString( "statusBarShortDesc" ),
    PROPERTIES_STR
                             = BUNDLE.getString( "propertiesStr" ),
    PROPERTIES_SHORT_DESC
                             = BUNDLE.getString( "propertiesShortDesc" ),
    TASK_LIST_STR
                             = BUNDLE.getString( "taskListStr" ),
    TASK_LIST_SHORT_DESC
                             = BUNDLE.getString( "taskListShortDesc" ),
    HISTORY_STR
                             = BUNDLE.getString( "historyStr" ),
    HISTORY_SHORT_DESC
                             = BUNDLE.getString( "historyShortDesc" );

  /**
   * The base class's loadIcon loads these icons from the given image paths during class
   * initialization, after the text constants.
   */
  static
  final ImageIcon
    PROPERTIES_ICON = loadIcon( "images/toolbars/standard/properties.gif" ),
    TASK_LIST_ICON = loadIcon( "images/toolbars/standard/tasklist.gif" ),
    HISTORY_ICON = loadIcon( "images/toolbars/standard/history.gif" );
  
////////////////////  Polymorphic Overrides  ////////////////////

  public final Object[][] getContents()
  {
    // Returns the shared table itself rather than a copy, so changes to it would affect every
    // lookup.
    return contents;
  }

}
