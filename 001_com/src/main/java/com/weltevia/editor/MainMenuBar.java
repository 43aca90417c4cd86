/*
 * Builds the editor's main menu bar from menus that share one work area controller. The
 * constructor only creates the menus. initialize must run afterwards, once the controller's
 * session frame exists. It builds each menu's items, attaches the window menu to the frame's
 * desktop pane, moves the window items' descriptions from tooltips into document labels, and adds
 * the menus to the bar in display order. Tool menus are also bound to the main frame's value
 * stack, while the window menu is added without that binding.
 */
package com.weltevia.editor;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class MainMenuBar
    extends AppMenuBar
{
    private static final Logger logger = Logger.getLogger(MainMenuBar.cachedClass == null ? (MainMenuBar.cachedClass = loadClass("com.weltevia.editor.MainMenuBar")) : MainMenuBar.cachedClass);

    public MainMenuBar(final WorkAreaController controller)
    {
        setWorkAreaController(controller);
        setFileMenu(new FileMenu(getWorkAreaController()));
        setEditMenu(new EditMenu(getWorkAreaController()));
        setOptionsMenu(new OptionsMenu(getWorkAreaController()));
        setWorkAreaMenu(new WorkAreaMenu(getWorkAreaController()));
        setWindowMenu(new MenuItemFactory(this));
        setHelpMenu(new ActionMenu(getWorkAreaController()));
    }

    final void initialize()
    {
        if(Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel()))
            logger.info("Starting initialization procedure");
        getFileMenu().buildMenu();
        getEditMenu().buildMenu();
        getOptionsMenu().initMenuItems();
        getWorkAreaMenu().buildMenu();
        // The window menu needs the desktop pane and its frame model to arrange and list the
        // internal frames.
        getWindowMenu().setDesktop(getMainFrame().getDesktopPane());
        getWindowMenu().setListModel(getMainFrame().getDesktopPane().getFrameModel());
        ((ActionMenu)getHelpMenu()).initMenus();
        getWorkAreaController().getDocument().bindLabel(getWindowMenu(), "Arrange or select windows");
        // For each window item, the tooltip is cleared and the action's short description is bound
        // as a label through the document instead.
        getWindowMenu().getCascadeItem().setToolTipText(null);
        getWorkAreaController().getDocument().bindLabel(getWindowMenu().getCascadeItem(), (String)getWindowMenu().getCascadeAction().getValue("ShortDescription"));
        getWindowMenu().getTileHorizontalItem().setToolTipText(null);
        getWorkAreaController().getDocument().bindLabel(getWindowMenu().getTileHorizontalItem(), (String)getWindowMenu().getTileHorizontalAction().getValue("ShortDescription"));
        getWindowMenu().getTileVerticalItem().setToolTipText(null);
        getWorkAreaController().getDocument().bindLabel(getWindowMenu().getTileVerticalItem(), (String)getWindowMenu().getTileVerticalAction().getValue("ShortDescription"));
        getWindowMenu().getWindowItem().setToolTipText(null);
        getWorkAreaController().getDocument().bindLabel(getWindowMenu().getWindowItem(), (String)getWindowMenu().getWindowAction().getValue("ShortDescription"));
        // Menus are added in this order, so it fixes their left-to-right order on the bar.
        addToolMenu(getFileMenu());
        addToolMenu(getEditMenu());
        addToolMenu(getOptionsMenu());
        addToolMenu(getWorkAreaMenu());
        add(getWindowMenu());
        addToolMenu((ActionMenu)getHelpMenu());
        if(Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel()))
            logger.info("Finished initialization procedure");
    }

    private final void addToolMenu(final ToolMenu toolmenu)
    {
        super.add(toolmenu);
        // Binding to the value stack happens after the menu is on the bar and its items are built.
        getMainFrame().getValueStack().bindItem(toolmenu);
    }

    private final MainFrame getMainFrame()
    {
        // The controller's session is the main frame that owns the desktop pane and the value
        // stack.
        return getWorkAreaController().getSession();
    }

    private static final Class loadClass(final String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(final ClassNotFoundException ex2)
        {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(ex2);
        }
    }

    static Class cachedClass;
    
}
