/*
 * Builds the work area's menu bar from six sub-menus, each constructed with this bar as its owner.
 * It adds them left to right as File, Edit, View, Insert, the window slot and Help. Each one is
 * registered with the window's status bar under its own MenuBundle key. refreshMenu reloads the
 * recent-file list of the file menu.
 */
package com.weltevia.ccu.gui;

public class
  WorkAreaMenu

  extends WorkAreaMenuBarBase
{
          /**
           * The order matters. The window and the sub-menus are registered before the accessor
           * methods getFileMenu(), getEditMenu() and the rest are called, because those methods
           * return what was registered here.
           */
          public WorkAreaMenu(
            WorkAreaWindow
            topWin
          ) {
            super();

            this.setWindow(topWin);
            this.setFileMenu(new FileMenu(this));
            this.setEditMenu(new EditMenu(this));
            this.setViewMenu(new ViewMenu(this));
            this.setInsertMenu(new InsertMenu(this));
            // The window-menu slot holds a ToolsMenu, so getWindowMenu() returns that ToolsMenu.
            this.setWindowMenu(new ToolsMenu(this));

            this.setHelpMenu(new HelpMenu(this));

            this.add(getFileMenu());
            // Registration uses topWin's status bar, so that status bar must already exist when
            // this menu bar is built.
            this.getWindow().getStatusBar().addStatusListener(getFileMenu(),
                                                      MenuBundle.C);

            this.add(getEditMenu());
            this.getWindow().getStatusBar().addStatusListener(getEditMenu(),
                                                      MenuBundle.v);

            this.add(getViewMenu());
            this.getWindow().getStatusBar().addStatusListener(getViewMenu(),
                                                      MenuBundle.pI);

            this.add(getInsertMenu());
            this.getWindow().getStatusBar().addStatusListener(getInsertMenu(),
                                                      MenuBundle.EZ);

            this.add(getWindowMenu());
            this.getWindow().getStatusBar().addStatusListener(getWindowMenu(),
                                                      MenuBundle.qZ);

            this.add(this.getHelpMenu());
            this.getWindow().getStatusBar().addStatusListener(this.getHelpMenu(),
                                                      MenuBundle.DC);
          }

  final void refreshMenu(
  )
  {
    // Only the menu returned by getFileMenu() is refreshed.
    this.getFileMenu().refreshRecentFiles();
  }

}
