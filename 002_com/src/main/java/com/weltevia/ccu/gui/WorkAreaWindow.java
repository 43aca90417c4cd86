/*
 * Builds and runs the application's main frame: a desktop of project windows that shares one menu
 * bar, toolbar, tree popup menu and status bar, all driven by a single set of Swing actions. Class
 * loading first locates a settings file under the user's home directory, then reads the serialized
 * AppSettings from it, or uses a fresh default object when the file is absent or unreadable. The
 * constructor creates every action before it builds the layout, menus and listeners, and it ends
 * with refreshActions, which recomputes action enablement from the active project window and its
 * selection only when it is called. main prepares the type mapper and look and feel, shows a
 * splash, opens command-line files into the still-disabled window, and enables it once the splash
 * monitor is released. shutdown closes project windows, saves the settings and may exit the VM;
 * openFile and the static accessors are the entry points used by other classes of this package.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.AppSettings;
import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.Project;
import com.weltevia.ccu.TypeMapper;
import com.weltevia.ccu.WorkArea;
import com.weltevia.ccu.util.Log;
import com.weltevia.ccu.util.ProjectInputStream;
import com.weltevia.util.Splash;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.beans.PropertyVetoException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.NoSuchElementException;
import java.util.Set;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;
import javax.swing.undo.UndoManager;

public class WorkAreaWindow extends WorkAreaWindowBase {
  /**
   * Shared by every instance; initActions adds it to the file chooser as an extra choosable
   * filter.
   */
  static final FileFilter fileFilter = new CcuFileFilter();
  public static final String VERSION = "0.4";
  public static final String CCU_EXTENSION = "ccu";
  /**
   * Resolved once by the static block below, which must run before loadAppSettings because that
   * method reads this field.
   */
  private static File settingsFile = null;
  static {
    // Static blocks and static field initializers run in textual order, so this block runs before
    // the icons below are loaded. Building the path throws NullPointerException if the user.home
    // property is missing, which falls through to a bare relative file name. For a home of /home/u
    // with separator "/", the path becomes /home/u/Application Data/ccu/settings.ser.
    try {
      settingsFile = new File(System.getProperty("user.home") + System.getProperty("file.separator") +
                              "Application Data" + System.getProperty("file.separator") + "ccu" +
                              System.getProperty("file.separator") + "settings.ser");
      // Creates the ccu folder so that saveAppSettings can later open the file for writing; the
      // boolean result of mkdirs is not checked.
      settingsFile.getParentFile().mkdirs();
    } catch (Exception e) {
      if (Log.isLogging()) {
        // loggerClass is resolved lazily on first use and then reused. Its declaration further
        // down has no initializer, so a value assigned here during static initialization is kept.
        Log.log(WorkAreaWindow.loggerClass == null ? (loggerClass = classForName("com.weltevia.ccu.gui.WorkAreaWindow")) : WorkAreaWindow.loggerClass, (byte) 2, "Can't find user dir: " + e);
      }
      settingsFile = new File("settings.ser");
    }
    // Any failure while reading, including a stored object that is not an AppSettings
    // (ClassCastException), is logged and leaves this null.
    AppSettings appSettings = null;
    try {
      appSettings = loadAppSettings();
    } catch (Exception e) {
      if (Log.isLogging()) {
        Log.log(WorkAreaWindow.loggerClass == null ? (loggerClass = classForName("com.weltevia.ccu.gui.WorkAreaWindow")) : WorkAreaWindow.loggerClass, (byte) 2, "Failed to read app settings: " + e);
      }
    }
    // Guarantees a non-null settings object for main and openFile, which call getAppSettings()
    // without a null check.
    setAppSettings(appSettings == null ? new AppSettings() : appSettings);
  }
  private static final Image appIcon = getIcon("images/ccu_logo_16_16.gif").getImage();
  private static ImageIcon splashIcon = getIcon("images/ccu_splash.gif");
  /**
   * Passed unchanged to the Splash constructor in main.
   */
  private static int splashDuration = 3000;
  private static final ImageIcon newIcon = getIcon("images/toolbars/standard/new.gif");
  private static final ImageIcon openIcon = getIcon("images/toolbars/standard/open.gif");
  private static final ImageIcon saveIcon = getIcon("images/toolbars/standard/save.gif");
  private static final ImageIcon importIcon = getIcon("images/toolbars/standard/import.gif");
  private static final ImageIcon exportIcon = getIcon("images/toolbars/standard/export.gif");
  private static final ImageIcon printPreviewIcon = getIcon("images/toolbars/standard/print_preview.gif");
  private static final ImageIcon notepadIcon = getIcon("images/toolbars/standard/notepad.gif");
  private static final ImageIcon pageSetupIcon = getIcon("images/toolbars/standard/page_setup.gif");
  private static final ImageIcon printIcon = getIcon("images/toolbars/standard/print.gif");
  private static final ImageIcon moveUpIcon = getIcon("images/toolbars/standard/move_up.gif");
  private static final ImageIcon moveDownIcon = getIcon("images/toolbars/standard/move_down.gif");
  private static final ImageIcon undoIcon = getIcon("images/toolbars/standard/undo.gif");
  private static final ImageIcon redoIcon = getIcon("images/toolbars/standard/redo.gif");
  private static final ImageIcon deleteIcon = getIcon("images/toolbars/standard/delete.gif");
  private static final ImageIcon copyIcon = getIcon("images/toolbars/standard/copy.gif");
  private static final ImageIcon cutIcon = getIcon("images/toolbars/standard/cut.gif");
  private static final ImageIcon pasteIcon = getIcon("images/toolbars/standard/paste.gif");
  private static final ImageIcon findIcon = getIcon("images/toolbars/standard/find.gif");
  private static final ImageIcon insertEntityIcon = getIcon("images/toolbars/standard/insert_entity.gif");
  private static final ImageIcon insertAttributeIcon = getIcon("images/toolbars/standard/insert_attribute.gif");
  private static final ImageIcon windowCascadeIcon = getIcon("images/toolbars/standard/window_cascade.gif");
  private static final ImageIcon windowTileHorizontalIcon = getIcon("images/toolbars/standard/window_tile_horizontally.gif");
  private static final ImageIcon windowTileVerticalIcon = getIcon("images/toolbars/standard/window_tile_vertically.gif");
  
  /**
   * Order matters: the actions must exist before initMenus reads them, and the menu bar must be
   * set before refreshActions casts getJMenuBar() to WorkAreaMenu.
   */
  public WorkAreaWindow(WorkArea workArea) {
    super("WelteVia Component Conversion Utility");
    setWorkArea(workArea);
    this.setIconImage(appIcon);
    initActions();
    this.getContentPane().setLayout(new BorderLayout());
    // The desktop sits in the centre of an inner panel with the toolbar at the top of that panel,
    // while the status bar is placed at the bottom of the content pane, outside the inner panel.
    JPanel controlStripAndStatusBarPanel = new JPanel(new BorderLayout());
    this.getContentPane().add(controlStripAndStatusBarPanel, BorderLayout.CENTER);
    this.getContentPane().add(this.getStatusBar(), BorderLayout.SOUTH);
    controlStripAndStatusBarPanel.add(this.getDesktop(), BorderLayout.CENTER);
    this.setJMenuBar(new WorkAreaMenu(this));
    this.setStdToolBar(new WorkAreaWindowStdToolBar(this));
    controlStripAndStatusBarPanel.add(this.getStdToolBar(), BorderLayout.NORTH);
    this.pack();
    // Keeps the packed width plus 200 pixels and forces a height of 550. For example, a packed
    // width of 640 gives a frame of 840 by 550.
    this.setSize(new Dimension(new Double(this.getSize().getWidth()).intValue() + 200, 550));
    // The frame ignores the close button by itself, so closing depends only on the
    // CloseWorkAreaListener added next.
    this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    this.addWindowListener(new CloseWorkAreaListener(this));
    initMenus();
    this.addWindowListener(new WorkAreaFocusListener(this));
    // Establishes the initial enablement; with no project window open, only New and Open are
    // enabled.
    refreshActions();
  }
  
  /**
   * Creates each action with its label and, where given, an icon, then sets its mnemonic,
   * accelerator and tooltip from MenuBundle. Print preview, page setup, rename, duplicate,
   * properties and the three window-arrangement actions get no accelerator.
   */
  private void initActions() {
    setNewAction(new NewProjectAction(this, MenuBundle.B, newIcon));
    getNewAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.D));
    getNewAction().putValue(Action.ACCELERATOR_KEY, MenuBundle.F);
    getNewAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.J);
    // The chooser is configured before the open action is created. Multi-selection allows several
    // project files to be picked in one dialog.
    this.getFileChooser().addChoosableFileFilter(fileFilter);
    this.getFileChooser().setMultiSelectionEnabled(true);
    
    setOpenAction(new OpenFilesAction(this, MenuBundle.S, openIcon));
    getOpenAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.A));
    getOpenAction().putValue(Action.ACCELERATOR_KEY, MenuBundle.E);
    getOpenAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.G);
    
    setSaveAction(new SaveAction(this, MenuBundle.H, saveIcon));
    getSaveAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.K));
    getSaveAction().putValue(Action.ACCELERATOR_KEY, MenuBundle.L);
    getSaveAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.M);
    
    setSaveAllAction(new SaveAllAction(this, MenuBundle.N));
    getSaveAllAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.O));
    getSaveAllAction().putValue(Action.ACCELERATOR_KEY, MenuBundle.P);
    getSaveAllAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.Q);
    
    setCloseAction(new CloseProjectAction(this, MenuBundle.R));
    getCloseAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.T));
    getCloseAction().putValue(Action.ACCELERATOR_KEY, MenuBundle.U);
    getCloseAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.V);
    
    setExitAction(new CloseWorkAreaAction(this, MenuBundle.o));
    getExitAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.p));
    getExitAction().putValue(Action.ACCELERATOR_KEY, MenuBundle.q);
    getExitAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.r);
    
    setImportAction(new ImportAction(this, MenuBundle.W, importIcon));
    getImportAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.Y));
    getImportAction().putValue(Action.ACCELERATOR_KEY, MenuBundle.i);
    getImportAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.z);
    
    setExportAction(new ExportAction(this, MenuBundle.c, exportIcon));
    getExportAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.b));
    getExportAction().putValue(Action.ACCELERATOR_KEY, MenuBundle.d);
    getExportAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.f);
    
    setPrintPreviewAction(new WorkAreaIconAction(this, MenuBundle.j, printPreviewIcon));
    getPrintPreviewAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.s));
    getPrintPreviewAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.a);
    
    setPageSetupAction(new WorkAreaIconAction(this, MenuBundle.e, pageSetupIcon));
    getPageSetupAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.g));
    getPageSetupAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.h);
    
    setPrintAction(new WorkAreaIconAction(this, MenuBundle.k, printIcon));
    getPrintAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.l));
    getPrintAction().putValue(Action.ACCELERATOR_KEY, MenuBundle.m);
    getPrintAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.n);
    
    setInsertEntityAction(new InsertEntityAction(this, MenuBundle.LZ, insertEntityIcon));
    getInsertEntityAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.MZ));
    getInsertEntityAction().putValue(Action.ACCELERATOR_KEY, MenuBundle.NZ);
    getInsertEntityAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.OZ);
    
    setInsertAttributeAction(new NewAttributeAction(this, MenuBundle.PZ, insertAttributeIcon));
    getInsertAttributeAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.QZ));
    getInsertAttributeAction().putValue(Action.ACCELERATOR_KEY, MenuBundle.RZ);
    getInsertAttributeAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.TZ);
    
    setRenameAction(new WorkAreaAction(this, MenuBundle.dZ));
    getRenameAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.fZ));
    getRenameAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.jZ);
    
    setDuplicateAction(new WorkAreaAction(this, MenuBundle.gZ));
    getDuplicateAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.hZ));
    getDuplicateAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.kZ);
    
    setPropertiesAction(new WorkAreaWindowAction(this, MenuBundle.lZ));
    getPropertiesAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.mZ));
    getPropertiesAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.nZ);
    
    setMoveUpAction(new MoveElementsUpAction(this, MenuBundle.RI, moveUpIcon));
    getMoveUpAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.TI));
    getMoveUpAction().putValue(Action.ACCELERATOR_KEY, MenuBundle.UI);
    getMoveUpAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.VI);
    
    setMoveDownAction(new MoveElementsAction(this, MenuBundle.WI, moveDownIcon));
    getMoveDownAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.XI));
    getMoveDownAction().putValue(Action.ACCELERATOR_KEY, MenuBundle.YI);
    getMoveDownAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.iI);
    
    setUndoAction(new UndoAction(this, MenuBundle.UNDO_STR, undoIcon));
    getUndoAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.w));
    this.getUndoAction().putValue(Action.ACCELERATOR_KEY, MenuBundle.x);
    this.getUndoAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.y);
    
    setRedoAction(new RedoAction(this, MenuBundle.REDO_STR, redoIcon));
    getRedoAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.II));
    getRedoAction().putValue(Action.ACCELERATOR_KEY, MenuBundle.ZI);
    getRedoAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.CI);
    
    setDeleteAction(new DeleteAction(this, MenuBundle.NI, deleteIcon));
    getDeleteAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.OI));
    getDeleteAction().putValue(Action.ACCELERATOR_KEY, MenuBundle.PI);
    getDeleteAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.QI);
    
    setCopyAction(new WorkAreaIconAction(this, MenuBundle.SI, copyIcon));
    getCopyAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.AI));
    getCopyAction().putValue(Action.ACCELERATOR_KEY, MenuBundle.EI);
    getCopyAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.GI);
    
    setCutAction(new WorkAreaIconAction(this, MenuBundle.BI, cutIcon));
    getCutAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.DI));
    getCutAction().putValue(Action.ACCELERATOR_KEY, MenuBundle.FI);
    getCutAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.JI);
    
    setPasteAction(new WorkAreaIconAction(this, MenuBundle.HI, pasteIcon));
    getPasteAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.KI));
    getPasteAction().putValue(Action.ACCELERATOR_KEY, MenuBundle.LI);
    getPasteAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.MI);
    
    setFindAction(new FindAction(this, MenuBundle.zI, findIcon));
    getFindAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.cI));
    getFindAction().putValue(Action.ACCELERATOR_KEY, MenuBundle.bI);
    getFindAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.dI);
    
    setSelectAllAction(new WorkAreaWindowAction(this, MenuBundle.aI));
    getSelectAllAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.eI));
    getSelectAllAction().putValue(Action.ACCELERATOR_KEY, MenuBundle.gI);
    getSelectAllAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.hI);
    
    setNotepadAction(new LaunchEditorAction(this, MenuBundle.kI, notepadIcon));
    getNotepadAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.lI));
    getNotepadAction().putValue(Action.ACCELERATOR_KEY, MenuBundle.mI);
    getNotepadAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.nI);
    
    setCascadeWindowsAction(new TileWindowsAction(this, MenuBundle.rZ, windowCascadeIcon));
    getCascadeWindowsAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.tZ));
    getCascadeWindowsAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.uZ);
    
    setTileHorizontalAction(new TileFramesAction(this, MenuBundle.vZ, windowTileHorizontalIcon));
    getTileHorizontalAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.wZ));
    getTileHorizontalAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.xZ);
    
    setTileVerticalAction(new TileVerticalAction(this, MenuBundle.yZ, windowTileVerticalIcon));
    getTileVerticalAction().putValue(Action.MNEMONIC_KEY, new Integer(MenuBundle.IC));
    getTileVerticalAction().putValue(Action.SHORT_DESCRIPTION, MenuBundle.ZC);
  }
  
  /**
   * Each JMenuItem is built from an existing action, so its label, icon and enabled state follow
   * that action; refreshActions therefore also governs the popup menu. Items appear in the order
   * added.
   */
  private void initMenus() {
    this.getTreePopupMenu().add(new JMenuItem(this.getExportAction()));
    this.getTreePopupMenu().add(new JMenuItem(this.getImportAction()));
    this.getTreePopupMenu().add(new JMenuItem(this.getInsertEntityAction()));
    this.getTreePopupMenu().add(new JMenuItem(this.getInsertAttributeAction()));
    this.getTreePopupMenu().add(new JMenuItem(this.getMoveUpAction()));
    this.getTreePopupMenu().add(new JMenuItem(this.getMoveDownAction()));
    this.getTreePopupMenu().add(new JMenuItem(this.getDeleteAction()));
    this.getTreePopupMenu().add(new JMenuItem(this.getCopyAction()));
    this.getTreePopupMenu().add(new JMenuItem(this.getCutAction()));
    this.getTreePopupMenu().add(new JMenuItem(this.getPasteAction()));
    this.getTreePopupMenu().add(new JMenuItem(this.getNotepadAction()));
  }
  
  /**
   * Returns null when no internal frame is selected, because casting null is allowed. A selected
   * frame that is not a ProjectWindow causes a ClassCastException.
   */
  public final ProjectWindow getActiveProjectWindow() {
    return (ProjectWindow) getDesktop().getSelectedFrame();
  }
  
  /**
   * Returns a new array on each call, empty when the desktop has no frames. arraycopy checks each
   * element, so a desktop frame that is not a ProjectWindow makes it throw ArrayStoreException.
   */
  public final ProjectWindow[] getProjectWindows() {
    JInternalFrame[] iFrames = getDesktop().getAllFrames();
    ProjectWindow[] windows = new ProjectWindow[iFrames.length];
    System.arraycopy(iFrames, 0, windows, 0, iFrames.length);
    return windows;
  }
  
  private void showComingSoon() {
    CcuUtils.showComingSoonMsg(this);
  }
  
  public static final ImageIcon getIcon(String iconPath) {
    return CcuUtils.getIcon(iconPath);
  }
  
  /**
   * Start-up sequence. Failures in type mapping, look and feel or opening a single file are logged
   * and do not stop the launch.
   */
  public static final void main(String[] args) {
    try {
      TypeMapper.initDbStuff(false);
    } catch (Exception e) {
      if (Log.isLogging()) {
        Log.log(loggerClass == null ? (loggerClass = classForName("com.weltevia.ccu.gui.WorkAreaWindow")) : loggerClass, (byte) 3, "Problem with DB: " + e);
      }
    }
    try {
      // If the stored look and feel cannot be applied, the platform's system look and feel is
      // tried; a failure there is ignored and the current one stays.
      UIManager.setLookAndFeel(getAppSettings().getLookAndFeel());
    } catch (Exception e) {
      if (Log.isLogging()) {
        Log.log(loggerClass == null ? (loggerClass = classForName("com.weltevia.ccu.gui.WorkAreaWindow")) : loggerClass, (byte) 2, "Can't set Look and Feel: " + e);
      }
      try {
        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
      } catch (Exception e2) {
      }
    }
    // The splash is created before the main window is built, so it is shown while construction and
    // file loading take place.
    Splash splash = new Splash(splashIcon, splashDuration);
    WorkAreaWindow wCUWindow = new WorkAreaWindow(new WorkArea("WelteVia Bean Conversion Utility"));
    wCUWindow.setExitOnClose(true);
    // Disabled so the user cannot interact with it while the splash is up; it is enabled again at
    // the end of main.
    wCUWindow.setEnabled(false);
    if (args != null) {
      for (int i = 0; i < args.length; i++) {
        // Each argument is opened independently. A file that fails to load is logged and the loop
        // moves on to the next argument.
        try {
          wCUWindow.openFile(new File(args[i]));
        } catch (Exception e) {
          if (Log.isLogging()) {
            Log.log(loggerClass == null ? (loggerClass = classForName("com.weltevia.ccu.gui.WorkAreaWindow")) : loggerClass, (byte) 3, "Failed to open " + args[i] + ": " + e);
          }
        }
      }
    }
    wCUWindow.setVisible(true);
    // notify releases a thread waiting on the splash monitor. The following wait has no timeout,
    // so main only continues when another thread notifies the same monitor or the wait is
    // interrupted. In both cases the window is then enabled.
    synchronized (splash) {
      splash.notify();
      try {
        if (Log.isLogging()) {
          Log.log(loggerClass == null ? (loggerClass = classForName("com.weltevia.ccu.gui.WorkAreaWindow")) : loggerClass, (byte) 1, "Waiting for splash screen to disappear.");
        }
        splash.wait();
        if (Log.isLogging()) {
          Log.log(loggerClass == null ? (loggerClass = classForName("com.weltevia.ccu.gui.WorkAreaWindow")) : loggerClass, (byte) 1, "Done waiting.  Time to activate main window.");
        }
      } catch (InterruptedException ie) {
        if (Log.isLogging()) {
          Log.log(loggerClass == null ? (loggerClass = classForName("com.weltevia.ccu.gui.WorkAreaWindow")) : loggerClass, ie);
        }
      }
      wCUWindow.setEnabled(true);
    }
  }
  
  /**
   * A NullPointerException anywhere in the chain, for example when no project window is active,
   * yields the fixed label "Undo".
   */
  public final String getUndoPresentationName() {
    try {
      return this.getActiveProjectWindow().getProj().getUndoMgr().getUndoPresentationName();
    } catch (NullPointerException e) {
      return "Undo";
    }
  }
  
  /**
   * Same fallback as the undo name, returning "Redo" when the chain cannot be followed.
   */
  public final String getRedoPresentationName() {
    try {
      return this.getActiveProjectWindow().getProj().getUndoMgr().getRedoPresentationName();
    } catch (NullPointerException e) {
      return "Redo";
    }
  }
  
  /**
   * Recomputes every action's enabled state from the current active project window and its
   * selection. Callers must invoke it after anything that changes these, because nothing here
   * updates automatically.
   */
  public final void refreshActions() {
    if (Log.isLogging()) {
      Log.log(this, (byte) 0, "Refreshing menu bar");
    }
    ((WorkAreaMenu) this.getJMenuBar()).refreshMenu();
    if (Log.isLogging()) {
      Log.log(this, (byte) 0, "Refreshing action enablements");
    }
    this.getNewAction().setEnabled(true);
    this.getOpenAction().setEnabled(true);
    this.getSaveAction().setEnabled(this.getActiveProjectWindow() != null);
    this.getSaveAllAction().setEnabled(this.getActiveProjectWindow() != null);
    this.getCloseAction().setEnabled(this.getActiveProjectWindow() != null);
    // Enabled when a project window is active and either nothing is selected (null array) or
    // exactly one element is selected. Paste uses the same rule further down.
    this.getImportAction().setEnabled(((this.getActiveProjectWindow() != null) && ((this.getActiveProjectWindow().getSelectedElements() == null) || (this.getActiveProjectWindow().getSelectedElements().length == 1))));
    this.getExportAction().setEnabled(this.getActiveProjectWindow() != null);
    this.getPrintAction().setEnabled(this.getActiveProjectWindow() != null);
    this.getPrintPreviewAction().setEnabled(this.getActiveProjectWindow() != null);
    // Allowed with no selection, or with exactly one selected element that is an Entity.
    this.getInsertEntityAction().setEnabled(((this.getActiveProjectWindow() != null) && ((this.getActiveProjectWindow().getSelectedElements() == null) ||
        ((this.getActiveProjectWindow().getSelectedElements().length == 1) && (this.getActiveProjectWindow().getSelectedElement() instanceof Entity)))));
    // Requires a non-empty selection path and exactly one selected element. Any null in the chain,
    // such as no active window or a null selection, disables the action through the catch.
    try {
      this.getInsertAttributeAction().setEnabled((this.getActiveProjectWindow().getSelectedElementPath().length > 0) && (this.getActiveProjectWindow().getSelectedElements().length == 1));
    } catch (NullPointerException e) {
      this.getInsertAttributeAction().setEnabled(false);
    }
    if (this.getActiveProjectWindow() == null) {
      this.getMoveUpAction().setEnabled(false);
      this.getMoveDownAction().setEnabled(false);
    } else if (this.getActiveProjectWindow().getSelectedElements() instanceof Entity[]) {
      // Moving up is blocked if the project's first entity is among the selection, and moving down
      // is blocked if its last entity is. For entities [A, B, C], selecting {A, C} disables both
      // actions, while selecting {B} enables both.
      if (Arrays.asList(this.getActiveProjectWindow().getSelectedElements()).contains(this.getActiveProjectWindow().getProj().getEntities().firstElement())) {
        this.getMoveUpAction().setEnabled(false);
      } else {
        this.getMoveUpAction().setEnabled(true);
      }
      if (Arrays.asList(this.getActiveProjectWindow().getSelectedElements()).contains(this.getActiveProjectWindow().getProj().getEntities().lastElement())) {
        this.getMoveDownAction().setEnabled(false);
      } else {
        this.getMoveDownAction().setEnabled(true);
      }
    } else if (this.getActiveProjectWindow().getSelectedElements() instanceof Attribute[]) {
      // Both moves start enabled, and any parent whose first or last attribute is selected blocks
      // the matching direction for the whole selection.
      boolean moveUpEnabled = true;
      boolean moveDownEnabled = true;
      // Copied into a HashSet so that each contains check below is a hash lookup rather than a
      // list scan.
      Set selectedElements = new HashSet(Arrays.asList(this.getActiveProjectWindow().getSelectedElements()));
      Entity[] attrParents = this.getActiveProjectWindow().getSelectedAttributeParents();
      for (int i = 0; i < attrParents.length; i++) {
        try {
          // firstElement and lastElement throw NoSuchElementException on an empty collection; that
          // case leaves the flags unchanged.
          if (selectedElements.contains(attrParents[i].getAttributes().firstElement())) {
            moveUpEnabled = false;
          }
        } catch (NoSuchElementException nsee) {
          // parent has no attributes
        }
        try {
          if (selectedElements.contains(attrParents[i].getAttributes().lastElement())) {
            moveDownEnabled = false;
          }
        } catch (NoSuchElementException nsee) {
          // parent has no attributes
        }
      }
      this.getMoveUpAction().setEnabled(moveUpEnabled);
      this.getMoveDownAction().setEnabled(moveDownEnabled);
    } else {
      this.getMoveUpAction().setEnabled(false);
      this.getMoveDownAction().setEnabled(false);
    }
    // The undo and redo actions use the active project's own UndoManager, so each project window
    // keeps a separate history.
    this.getUndoAction().setEnabled((this.getActiveProjectWindow() != null) && this.getActiveProjectWindow().getProj().getUndoMgr().canUndo());
    this.getRedoAction().setEnabled((this.getActiveProjectWindow() != null) && this.getActiveProjectWindow().getProj().getUndoMgr().canRedo());
    // The labels are renamed only when a project is active. With no active window they keep their
    // previous names, while the enabled flags above are already false.
    if (this.getActiveProjectWindow() != null) {
      UndoManager mgr = this.getActiveProjectWindow().getProj().getUndoMgr();
      this.getUndoAction().putValue(Action.NAME, mgr.getUndoPresentationName());
      this.getRedoAction().putValue(Action.NAME, mgr.getRedoPresentationName());
    }
    try {
      // Delete, copy and cut need a non-empty selection path. The catch covers a missing window or
      // a null path.
      this.getDeleteAction().setEnabled(this.getActiveProjectWindow().getSelectedElementPath().length > 0);
    } catch (NullPointerException npe) {
      this.getDeleteAction().setEnabled(false);
    }
    try {
      this.getCopyAction().setEnabled(this.getActiveProjectWindow().getSelectedElementPath().length > 0);
    } catch (NullPointerException npe) {
      this.getCopyAction().setEnabled(false);
    }
    try {
      this.getCutAction().setEnabled(this.getActiveProjectWindow().getSelectedElementPath().length > 0);
    } catch (NullPointerException npe) {
      this.getCutAction().setEnabled(false);
    }
    this.getPasteAction().setEnabled(((this.getActiveProjectWindow() != null) && ((this.getActiveProjectWindow().getSelectedElements() == null) || (this.getActiveProjectWindow().getSelectedElements().length == 1))));
    try {
      // The editor action is enabled for exactly one selected element. A null selection or no
      // active window disables it.
      this.getNotepadAction().setEnabled(this.getActiveProjectWindow().getSelectedElements().length == 1);
    } catch (NullPointerException npe) {
      this.getNotepadAction().setEnabled(false);
    }
    // The three arrangement actions are enabled only when the desktop's highest layer holds at
    // least one frame.
    getCascadeWindowsAction().setEnabled(getDesktop().getAllFramesInLayer(getDesktop().highestLayer()).length > 0);
    getTileHorizontalAction().setEnabled(getDesktop().getAllFramesInLayer(getDesktop().highestLayer()).length > 0);
    getTileVerticalAction().setEnabled(getDesktop().getAllFramesInLayer(getDesktop().highestLayer()).length > 0);
  }
  
  /**
   * Asks every open project window to refresh the properties panel it is currently showing.
   */
  public final void refreshActivePropertiesPanels() {
    ProjectWindow[] pWins = this.getProjectWindows();
    if (pWins != null) {
      for (int i = 0; i < pWins.length; i++) {
        pWins[i].getPropertiesBox().refreshActivePropertiesPanel();
      }
    }
  }
  
  /**
   * Returns null rather than throwing when no settings file exists yet. The stream is closed in
   * finally even if deserialization fails, and the caller substitutes default settings for a null
   * result.
   */
  private static AppSettings loadAppSettings() throws IOException, ClassNotFoundException {
    AppSettings appSettings = null;
    if (settingsFile.exists()) {
      FileInputStream fis = new FileInputStream(settingsFile);
      try {
        ObjectInputStream ois = new ObjectInputStream(fis);
        appSettings = (AppSettings) ois.readObject();
      } finally {
        fis.close();
      }
    }
    return appSettings;
  }
  
  /**
   * Replaces the whole settings file with the current serialized AppSettings object.
   */
  private static void saveAppSettings() throws IOException {
    FileOutputStream fos = new FileOutputStream(settingsFile);
    ObjectOutputStream oos = new ObjectOutputStream(fos);
    oos.writeObject(getAppSettings());
    oos.flush();
    fos.close();
  }
  
  /**
   * Requests a close of each project window, then checks again which windows remain. Shutdown
   * continues only when none are left.
   */
  private void shutdown() {
    ProjectWindow[] projWins = this.getProjectWindows();
    if (projWins != null) {
      for (byte i = 0; i < projWins.length; i++) {
        try {
          // A RuntimeException from one window is logged, and the remaining windows are still
          // asked to close.
          projWins[i].doDefaultCloseAction();
        } catch (RuntimeException re) {
          if (Log.isLogging()) {
            Log.log(this, (byte) 3, "Error closing project window: " + projWins[i]);
          }
        }
      }
    }
    // Re-queried because the earlier array still holds windows that have since closed. Any window
    // left open aborts the shutdown without disposing the frame or saving settings.
    projWins = this.getProjectWindows();
    if ((projWins != null) && (projWins.length > 0)) {
      if (Log.isLogging()) {
        Log.log(this, (byte) 1, "Unclosed project windows exist.  Aborting shutdown.");
      }
      return;
    }
    // The settings are saved after dispose. A failed save is logged and does not prevent the exit
    // below.
    this.dispose();
    try {
      saveAppSettings();
    } catch (IOException e) {
      if (Log.isLogging()) {
        Log.log(this, e);
      }
    }
    // main sets this flag to true. When it is false, the frame is disposed but the VM keeps
    // running.
    if (this.isExitOnClose()) {
      System.exit(0);
    }
  }
  
  /**
   * Opens a serialized project into a new ProjectWindow, or brings forward the window that already
   * shows this file.
   */
  protected final void openFile(File file) throws IOException, ClassNotFoundException {
    ProjectWindow[] frames = this.getProjectWindows();
    if (frames != null) {
      for (int i = 0; i < frames.length; i++) {
        // File.equals compares abstract pathnames, so the same file reached through a differently
        // spelled path is not detected as already open.
        if (file.equals(frames[i].getProjFile())) {
          if (Log.isLogging()) {
            Log.log(this, (byte) 1, "File already open: " + file);
          }
          try {
            // A veto only leaves the existing window unselected. The method still returns without
            // opening a second copy.
            frames[i].setSelected(true);
          } catch (PropertyVetoException pve) {
            // selection vetoed
          }
          return;
        }
      }
    }
    try {
      FileInputStream fis = new FileInputStream(file);
      // ProjectInputStream performs the deserialization. A stored object that is not a Project
      // raises ClassCastException, which the catches below do not handle.
      ObjectInputStream ois = new ProjectInputStream(fis);
      Project proj = (Project) ois.readObject();
      fis.close();
      // Records the access under the current time as the key and the file as the value; the
      // settings are written to disk only by shutdown.
      getAppSettings().getFileAccessDates().put(new Date(), file);
      ProjectWindow proWin = new ProjectWindow(this, proj, file);
      this.getDesktop().add(proWin);
      try {
        proWin.setSelected(true);
      } catch (PropertyVetoException pve) {
        // selection vetoed
      }
    } catch (ClassNotFoundException cnfe) {
      if (Log.isLogging()) {
        Log.log(this, cnfe);
      }
      throw cnfe;
    } catch (FileNotFoundException fnfe) {
      if (Log.isLogging()) {
        Log.log(this, fnfe);
      }
      throw fnfe;
    } catch (IOException ioe) {
      if (Log.isLogging()) {
        Log.log(this, ioe);
      }
      throw ioe;
    }
  }
  
  /**
   * Applies the same maximized state to every project window. A window that cannot be changed is
   * logged and skipped.
   */
  private void setAllWindowsMaximized(boolean maximized) {
    ProjectWindow[] proWins = this.getProjectWindows();
    if (proWins == null) {
      return;
    }
    for (int i = 0; i < proWins.length; i++) {
      // An iconified window is first restored from its icon before its maximized state is compared
      // and set.
      if (proWins[i].isIcon()) {
        try {
          proWins[i].setIcon(false);
        } catch (PropertyVetoException pve) {
          if (Log.isLogging()) {
            Log.log(this, pve);
          }
        }
      }
      // setMaximum is called only when the state actually differs, so windows that are already in
      // the requested state are left untouched.
      if (proWins[i].isMaximum() != maximized) {
        try {
          proWins[i].setMaximum(maximized);
        } catch (PropertyVetoException pve) {
          if (Log.isLogging()) {
            Log.log(this, pve);
          }
        }
      }
    }
  }
  
  /*-----------------------------------------------------------
   * ATTRIBUTES
   *-----------------------------------------------------------*/
  static Class loggerClass;  
  /*-----------------------------------------------------------
   * LOCAL HELPER METHODS
   *-----------------------------------------------------------*/
  static final Class classForName(String cls) {
    // A missing class is rethrown as NoClassDefFoundError, with the original exception attached as
    // its cause, so callers need no checked-exception handling.
    try {
      return Class.forName(cls);
    } catch (ClassNotFoundException cnfe) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
    }
  }
  
  // Accessors used by the listener and action classes of this package.
  static final void shutdown(WorkAreaWindow window) {
    // Lets package classes such as the window listener trigger the private shutdown sequence.
    window.shutdown();
  }
  
  static final void showComingSoon(WorkAreaWindow window) {
    // Lets package actions show the shared coming-soon message through this window.
    window.showComingSoon();
  }
  
  static final void setAllWindowsMaximized(WorkAreaWindow window, boolean maximized) {
    // Lets package actions maximize or restore all project windows through the private helper.
    window.setAllWindowsMaximized(maximized);
  }
}
