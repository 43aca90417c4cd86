/*
 * Gives the main frame's subclasses and the other GUI classes one place to reach the window's
 * shared pieces. These are a settings object common to the whole program, the current work area,
 * and a desktop, status bar, file chooser and tree popup menu made once per window. The standard
 * tool bar and thirty actions are handed in later through setters. Nothing here builds, wires or
 * lays out components, and each setter only stores a reference. A caller must therefore set the
 * tool bar and actions before anything reads them, or the getter returns null. Setting the work
 * area also retitles the frame.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.AppSettings;
import com.weltevia.ccu.WorkArea;

import javax.swing.Action;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;

/**
 * The base of the main window (WorkAreaWindow): it holds the application settings, the work
 * area, the desktop the project windows live on, the status bar, the standard tool bar, the
 * project file chooser, the popup menu of the project trees, whether closing exits the program,
 * and the window's actions. The work area's name is the window's title.
 */
public abstract class WorkAreaWindowBase extends JFrame {

  /** The settings shared by the whole program, read at start and written at exit. */
  private static AppSettings appSettings;

  /**
   * Null until setWorkArea runs; nothing in this class checks for that, so readers of getWorkArea
   * must allow for null early on.
   */
  private WorkArea workArea;

  /**
   * Made with the frame and final, so every caller of getDesktop gets the same pane for the
   * window's whole life.
   */
  private final JDesktopPane desktop = new JDesktopPane();

  /**
   * Like the desktop, created once per window and never replaced, so it can be reached before any
   * setter has run.
   */
  private final WorkAreaWindowStatusBar statusBar = new WorkAreaWindowStatusBar();

  /**
   * Unlike the status bar it is not created here; it stays null until setStdToolBar is called.
   */
  private WorkAreaWindowStdToolBar stdToolBar;

  /** Opens project files. */
  private final JFileChooser fileChooser = new JFileChooser();

  /** The popup menu shown on the project trees. */
  private final JPopupMenu treePopupMenu = new JPopupMenu();

  /**
   * Starts false, and only setExitOnClose changes it; this class itself never reads it to decide
   * anything.
   */
  private boolean exitOnClose = false;

  /**
   * Every action field starts null, and each getter hands back whatever its setter last stored,
   * null included.
   */
  private Action newAction;
  private Action openAction;
  private Action saveAction;
  private Action saveAllAction;
  private Action closeAction;
  /** Exit. */
  private Action exitAction;
  private Action importAction;
  private Action exportAction;
  private Action printPreviewAction;
  private Action pageSetupAction;
  private Action printAction;
  private Action insertEntityAction;
  private Action insertAttributeAction;
  private Action renameAction;
  private Action duplicateAction;
  private Action propertiesAction;
  private Action moveUpAction;
  private Action moveDownAction;
  private Action undoAction;
  private Action redoAction;
  private Action deleteAction;
  private Action copyAction;
  private Action cutAction;
  private Action pasteAction;
  private Action findAction;
  private Action selectAllAction;
  private Action notepadAction;
  private Action cascadeWindowsAction;
  private Action tileHorizontalAction;
  private Action tileVerticalAction;

  /**
   * The title given here lasts only until setWorkArea, which replaces it with the work area's
   * string form.
   */
  protected WorkAreaWindowBase(String title) {
    super(title);
  }

  /**
   * Static, so one value is seen by every window and can be read with no window at hand; null
   * until setAppSettings runs.
   */
  public static final AppSettings getAppSettings() {
    return appSettings;
  }

  /**
   * Replaces the shared settings for all windows at once, not just for this one.
   */
  public static final void setAppSettings(AppSettings settings) {
    appSettings = settings;
  }

  public final WorkArea getWorkArea() {
    return workArea;
  }

  /** Sets the work area and shows its name as the window's title. */
  public final void setWorkArea(WorkArea workArea) {
    this.workArea = workArea;
    // String.valueOf keeps a null work area from throwing: the title then becomes the text "null",
    // otherwise it is whatever the work area's toString returns.
    setTitle(String.valueOf(workArea));
  }

  public final JDesktopPane getDesktop() {
    return desktop;
  }

  public final WorkAreaWindowStatusBar getStatusBar() {
    return statusBar;
  }

  public final WorkAreaWindowStdToolBar getStdToolBar() {
    return stdToolBar;
  }

  /**
   * Only stores the reference; it neither adds the tool bar to the frame nor removes one set
   * before.
   */
  public final void setStdToolBar(WorkAreaWindowStdToolBar stdToolBar) {
    this.stdToolBar = stdToolBar;
  }

  public final JFileChooser getFileChooser() {
    return fileChooser;
  }

  public final JPopupMenu getTreePopupMenu() {
    return treePopupMenu;
  }

  public final boolean isExitOnClose() {
    return exitOnClose;
  }

  public final void setExitOnClose(boolean exitOnClose) {
    this.exitOnClose = exitOnClose;
  }

  public final Action getNewAction() {
    return newAction;
  }

  /**
   * Each action setter only replaces the field; it does not update any menu item or button already
   * built from the action it replaces.
   */
  public final void setNewAction(Action action) {
    this.newAction = action;
  }

  public final Action getOpenAction() {
    return openAction;
  }

  public final void setOpenAction(Action action) {
    this.openAction = action;
  }

  public final Action getSaveAction() {
    return saveAction;
  }

  public final void setSaveAction(Action action) {
    this.saveAction = action;
  }

  public final Action getSaveAllAction() {
    return saveAllAction;
  }

  public final void setSaveAllAction(Action action) {
    this.saveAllAction = action;
  }

  public final Action getCloseAction() {
    return closeAction;
  }

  public final void setCloseAction(Action action) {
    this.closeAction = action;
  }

  public final Action getExitAction() {
    return exitAction;
  }

  /**
   * Any action may be stored here, and the field is read back only through getExitAction.
   */
  public final void setExitAction(Action action) {
    this.exitAction = action;
  }

  public final Action getImportAction() {
    return importAction;
  }

  public final void setImportAction(Action action) {
    this.importAction = action;
  }

  public final Action getExportAction() {
    return exportAction;
  }

  public final void setExportAction(Action action) {
    this.exportAction = action;
  }

  public final Action getPrintPreviewAction() {
    return printPreviewAction;
  }

  public final void setPrintPreviewAction(Action action) {
    this.printPreviewAction = action;
  }

  public final Action getPageSetupAction() {
    return pageSetupAction;
  }

  public final void setPageSetupAction(Action action) {
    this.pageSetupAction = action;
  }

  public final Action getPrintAction() {
    return printAction;
  }

  public final void setPrintAction(Action action) {
    this.printAction = action;
  }

  public final Action getInsertEntityAction() {
    return insertEntityAction;
  }

  public final void setInsertEntityAction(Action action) {
    this.insertEntityAction = action;
  }

  public final Action getInsertAttributeAction() {
    return insertAttributeAction;
  }

  public final void setInsertAttributeAction(Action action) {
    this.insertAttributeAction = action;
  }

  public final Action getRenameAction() {
    return renameAction;
  }

  public final void setRenameAction(Action action) {
    this.renameAction = action;
  }

  public final Action getDuplicateAction() {
    return duplicateAction;
  }

  public final void setDuplicateAction(Action action) {
    this.duplicateAction = action;
  }

  public final Action getPropertiesAction() {
    return propertiesAction;
  }

  public final void setPropertiesAction(Action action) {
    this.propertiesAction = action;
  }

  public final Action getMoveUpAction() {
    return moveUpAction;
  }

  public final void setMoveUpAction(Action action) {
    this.moveUpAction = action;
  }

  public final Action getMoveDownAction() {
    return moveDownAction;
  }

  public final void setMoveDownAction(Action action) {
    this.moveDownAction = action;
  }

  public final Action getUndoAction() {
    return undoAction;
  }

  public final void setUndoAction(Action action) {
    this.undoAction = action;
  }

  public final Action getRedoAction() {
    return redoAction;
  }

  public final void setRedoAction(Action action) {
    this.redoAction = action;
  }

  public final Action getDeleteAction() {
    return deleteAction;
  }

  public final void setDeleteAction(Action action) {
    this.deleteAction = action;
  }

  public final Action getCopyAction() {
    return copyAction;
  }

  public final void setCopyAction(Action action) {
    this.copyAction = action;
  }

  public final Action getCutAction() {
    return cutAction;
  }

  public final void setCutAction(Action action) {
    this.cutAction = action;
  }

  public final Action getPasteAction() {
    return pasteAction;
  }

  public final void setPasteAction(Action action) {
    this.pasteAction = action;
  }

  public final Action getFindAction() {
    return findAction;
  }

  public final void setFindAction(Action action) {
    this.findAction = action;
  }

  public final Action getSelectAllAction() {
    return selectAllAction;
  }

  public final void setSelectAllAction(Action action) {
    this.selectAllAction = action;
  }

  public final Action getNotepadAction() {
    return notepadAction;
  }

  public final void setNotepadAction(Action action) {
    this.notepadAction = action;
  }

  public final Action getCascadeWindowsAction() {
    return cascadeWindowsAction;
  }

  public final void setCascadeWindowsAction(Action action) {
    this.cascadeWindowsAction = action;
  }

  public final Action getTileHorizontalAction() {
    return tileHorizontalAction;
  }

  public final void setTileHorizontalAction(Action action) {
    this.tileHorizontalAction = action;
  }

  public final Action getTileVerticalAction() {
    return tileVerticalAction;
  }

  /**
   * Last of the action pairs; like the rest, it takes null without complaint, which clears the
   * action for later getters.
   */
  public final void setTileVerticalAction(Action action) {
    this.tileVerticalAction = action;
  }
}
