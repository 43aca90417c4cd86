package com.weltevia.editor;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class BA
    extends AppMenuBar
{
    /**
     * Logger keyed on the class named by the string, loaded once and cached.
     */
    private static final Logger logger = Logger.getLogger(BA.cachedClass == null ? (BA.cachedClass = loadClass("com.weltevia.editor.BA")) : BA.cachedClass);

    public BA(final WorkAreaController controller)
    {
        // The controller is set first, because every menu below is built from it.
        setWorkAreaController(controller);
        setFileMenu(new FileMenu(getWorkAreaController()));
        setEditMenu(new EditMenu(getWorkAreaController()));
        setOptionsMenu(new OptionsMenu(getWorkAreaController()));
        setWorkAreaMenu(new WorkAreaMenu(getWorkAreaController()));
        setMenuItemFactory(new MenuItemFactory(this));
        setHelpMenu(new ActionMenu(getWorkAreaController()));
    }

    /**
     * Call only after construction; menus are built before they are added to the bar and
     * registered.
     */
    final void initialize()
    {
        if(Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel()))
            logger.info("Starting initialization procedure");
        getFileMenu().buildMenu();
        getEditMenu().buildMenu();
        getOptionsMenu().initMenuItems();
        getWorkAreaMenu().buildMenu();
        getWindowMenu().setWorkspace(getMainFrame().getWorkspace());
        getWindowMenu().setWindowManager(getMainFrame().getWorkspace().getWindowManager());
        ((ActionMenu)getHelpMenu()).initMenus();
        getWorkAreaController().getDocument().setHelpText(getWindowMenu(), "Arrange or select windows");
        // Each arrange item's tooltip is cleared and its short description is used as help text
        // instead.
        getWindowMenu().getFirstArrangeItem().setToolTipText(null);
        getWorkAreaController().getDocument().setHelpText(getWindowMenu().getFirstArrangeItem(), (String)getWindowMenu().getFirstArrangeAction().getValue("ShortDescription"));
        getWindowMenu().getSecondArrangeItem().setToolTipText(null);
        getWorkAreaController().getDocument().setHelpText(getWindowMenu().getSecondArrangeItem(), (String)getWindowMenu().getSecondArrangeAction().getValue("ShortDescription"));
        getWindowMenu().getThirdArrangeItem().setToolTipText(null);
        getWorkAreaController().getDocument().setHelpText(getWindowMenu().getThirdArrangeItem(), (String)getWindowMenu().getThirdArrangeAction().getValue("ShortDescription"));
        getWindowMenu().getFourthArrangeItem().setToolTipText(null);
        getWorkAreaController().getDocument().setHelpText(getWindowMenu().getFourthArrangeItem(), (String)getWindowMenu().getFourthArrangeAction().getValue("ShortDescription"));
        addToolMenu(getFileMenu());
        addToolMenu(getEditMenu());
        addToolMenu(getOptionsMenu());
        addToolMenu(getWorkAreaMenu());
        // The window menu is added directly, not registered as a tool menu.
        add(getWindowMenu());
        addToolMenu((ActionMenu)getHelpMenu());
        if(Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel()))
            logger.info("Finished initialization procedure");
    }

    private final void addToolMenu(final IA toolmenu)
    {
        // Every tool menu is both placed on the bar and registered with the main frame's menu
        // registry.
        super.add(toolmenu);
        getMainFrame().getMenuRegistry().register(toolmenu);
    }

    private final MainFrame getMainFrame()
    {
        return getWorkAreaController().getMainFrame();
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
