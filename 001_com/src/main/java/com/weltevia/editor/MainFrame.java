/*
 * Builds the application's main window around a desktop pane of project windows, with a conversion
 * toolbar, a value stack and a menu bar that are all tied to a WorkAreaController. The constructor
 * only assembles the components. initialize() must run afterwards to build the menus and toolbar,
 * restore the saved bounds and window state, and refresh the menus. Lookups scan the desktop's
 * internal frames, which are all treated as ProjectWindow.
 */
package com.weltevia.editor;

import java.awt.BorderLayout;
import java.awt.Image;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

import com.weltevia.ccu.util.AppPreferences;

/**
 * The MDI parent frame.
 *
 * @see com.weltevia.editor.WorkAreaFrame
 */
public class MainFrame
extends WorkAreaFrame {

  /**
   * Instantiate the MainFrame.
   */
  public MainFrame(WorkAreaController controller) {
    super("WelteVia Component Conversion Utility");
    setController(controller);
    // logoImage is static; it is loaded when the class is initialized, and a missing resource
    // makes loadIcon throw then.
    setIconImage(this.logoImage);
    final JPanel panel = new JPanel(new BorderLayout());
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(panel, BorderLayout.CENTER);
    getContentPane().add(getValueStack(), BorderLayout.SOUTH);
    panel.add(getDesktopPane(), BorderLayout.CENTER);
    // The menu bar must be a MainMenuBar, because the menu accessors below cast getJMenuBar() to
    // it.
    setJMenuBar(new MainMenuBar(getController()));
    setConversionToolBar(new ConversionToolBar(getController()));
    panel.add(getConversionToolBar(), BorderLayout.NORTH);
    // Closing does nothing by default; the window close adapter added next decides what happens.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowCloseAdapter(this));
    addWindowListener(new FocusHandler(this));
    addWindowStateListener(new WindowStateSaver(this));
  }

//  Accessors

  public final WorkArea getWorkArea() {
    return getController().getArea();
  }

  private final MainMenuBar menuBar() {
    return (MainMenuBar) getJMenuBar();
  }

  final FileMenu getFileMenu() {
    return menuBar().getFileMenu();
  }

  final EditMenu getEditMenu() {
    return menuBar().getEditMenu();
  }

  final OptionsMenu getViewMenu() {
    return menuBar().getOptionsMenu();
  }

  final WorkAreaMenu getToolsMenu() {
    return menuBar().getWorkAreaMenu();
  }

  private final ActionMenu helpMenu() {
    return (ActionMenu) menuBar().getHelpMenu();
  }

  /**
   * Initialize the GUI.
   */
  final void initialize() {
    if (Level.INFO.isGreaterOrEqual(getLogger().getEffectiveLevel())) {
      getLogger().info("Starting initialization procedure");
    }
    menuBar().initialize();
    getConversionToolBar().buildToolBar();
    // pack runs first so components are laid out; the saved bounds then replace the packed size
    // and position.
    pack();
    setBounds(AppPreferences.getWindowLocation());
    setExtendedState(AppPreferences.getWindowState());
    refreshMenus();
    if (Level.INFO.isGreaterOrEqual(getLogger().getEffectiveLevel())) {
      getLogger().info("Finished initialization procedure");
    }
  }
  
  public final ProjectWindow getActiveFrame() {
    // getSelectedFrame returns null when no frame is selected, so callers can get null.
    return (ProjectWindow) getDesktopPane().getSelectedFrame();
  }

  public final ProjectWindow findFrame(Project project) {
    ProjectWindow[] windows = getProjectWindows();
    for (int i = 0; i<windows.length; i++) {
      // Matches by identity, so only the same Project instance is found; null is returned when no
      // window holds it.
      if (windows[i].getProject() == project) {
        return windows[i];
      }
    }
    return null;
  }

  public final ProjectWindow findFrameByFile(File f) {
    ProjectWindow[] windows = getProjectWindows();
    for (int i = 0; i<windows.length; i++) {
      // Compares File objects by path, so an equal path held in a different File instance is
      // found.
      File projectFile = windows[i].getProject().getFile();
      if (f == null ? projectFile == null : f.equals(projectFile)) {
        return windows[i];
      }
    }
    return null;
  }

  public final FindDialog getFindDialog() {
    return getFindHandler().getFindDialog();
  }
  
  public final ProjectWindow[] getProjectWindows() {
    JInternalFrame[] frames = getDesktopPane().getAllFrames();
    ProjectWindow[] windows = new ProjectWindow[frames.length];
    // System.arraycopy checks each stored element, so a desktop frame that is not a ProjectWindow
    // raises ArrayStoreException here.
    System.arraycopy(frames, 0, windows, 0, frames.length);
    return windows;
  }

  public static final ImageIcon loadIcon(String imagePath) {
    return UiUtils.loadIcon(imagePath);
  }

  /**
   * Each menu updates its own enabled or item state from the current controller state; this is
   * called at the end of initialize and after edits.
   */
  public final void refreshMenus() {
    getFileMenu().updateItemStates();
    getEditMenu().updateEnabledState();
    getViewMenu().noop();
    getToolsMenu().updateEnabledState();
    helpMenu().reserved();
  }
  private final static Logger logger = Logger.getLogger(MainFrame.class);
  private static final Image logoImage =
    MainFrame.loadIcon("images/ccu_logo_16_16.gif").getImage();

  final static Logger getLogger() {
    return logger;
  }

}
