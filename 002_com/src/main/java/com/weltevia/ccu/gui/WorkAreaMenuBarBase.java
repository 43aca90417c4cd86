package com.weltevia.ccu.gui;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

/**
 * The base of the main window's menu bar (WorkAreaMenu): it holds the main window and the
 * File, Edit, View, Insert, Window and Help menus. The help menu is kept here, since
 * JMenuBar's own help menu accessors are not implemented.
 */
public abstract class WorkAreaMenuBarBase extends JMenuBar {

  /**
   * Every field starts null and stays null until its setter runs; the getters return it unchecked.
   */
  private WorkAreaWindow window;

  private FileMenu fileMenu;

  private EditMenu editMenu;

  private ViewMenu viewMenu;

  private InsertMenu insertMenu;

  private ToolsMenu windowMenu;

  private JMenu helpMenu;

  protected WorkAreaMenuBarBase() {
  }

  final WorkAreaWindow getWindow() {
    return window;
  }

  final void setWindow(WorkAreaWindow window) {
    this.window = window;
  }

  final FileMenu getFileMenu() {
    return fileMenu;
  }

  final void setFileMenu(FileMenu fileMenu) {
    this.fileMenu = fileMenu;
  }

  final EditMenu getEditMenu() {
    return editMenu;
  }

  final void setEditMenu(EditMenu editMenu) {
    this.editMenu = editMenu;
  }

  final ViewMenu getViewMenu() {
    return viewMenu;
  }

  final void setViewMenu(ViewMenu viewMenu) {
    this.viewMenu = viewMenu;
  }

  final InsertMenu getInsertMenu() {
    return insertMenu;
  }

  final void setInsertMenu(InsertMenu insertMenu) {
    this.insertMenu = insertMenu;
  }

  final ToolsMenu getWindowMenu() {
    return windowMenu;
  }

  final void setWindowMenu(ToolsMenu windowMenu) {
    this.windowMenu = windowMenu;
  }

  /**
   * Overrides JMenuBar's own help menu accessor; returns null until setHelpMenu is called.
   */
  public final JMenu getHelpMenu() {
    return helpMenu;
  }

  public final void setHelpMenu(JMenu helpMenu) {
    this.helpMenu = helpMenu;
  }
}
