/*
 * Keeps the GUI's settings in the user Preferences node "gui", a child of the node for
 * LoggingHelper's package, and gives each getter a default for when its key is unset. Simple flags
 * and numbers use the Preferences calls directly. Rectangles and the recent-file map go through
 * PreferenceUtil. Loading the class seeds the file map with the sample file if no map is stored,
 * and getFiles hands it back newest first and read-only.
 */
package com.weltevia.ccu.util;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.io.File;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.prefs.Preferences;

import javax.swing.UIManager;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

import com.weltevia.editor.LoggingHelper;

import app.form.PreferenceUtil;

/**
 * Persists data between executions using the Preferences API.
 */
public class AppPreferences {

  private static final Logger logger = Logger.getLogger(AppPreferences.class); 

  /**
   * Resolved against the working directory once, when the class loads.
   */
  private static final File sampleFile = new File("samples\\sample.ccu").getAbsoluteFile();
  
  /**
   * Package-private so other classes in this package can use the same node; it must be set before
   * the static block below, which reads it.
   */
  static final Preferences prefs = 
    Preferences.userNodeForPackage(LoggingHelper.class).node("gui");

  /** prevents this class from being instantiated */
  private AppPreferences() { }

  
  // General
  
  public static final String getLookAndFeel() { 
    // Unset, it falls back to the platform's own look and feel class name.
    return prefs.get("laf", UIManager.getSystemLookAndFeelClassName()); 
  }
  public static final void setLookAndFeel(String laf) { prefs.put("laf", laf); }

  public static final boolean isStdToolbarDisplayed() {
    return prefs.getBoolean("stdToolbarDisplayed", true); 
  }
  public static final void setStdToolbarDisplayed(boolean displayed) {
    prefs.putBoolean("stdToolbarDisplayed", displayed);
  }
  
  public static final boolean isToolbarsLocked() {
    return prefs.getBoolean("toolbarsLocked", false); 
  }
  public static final void setToolbarsLocked(boolean locked) {
    prefs.putBoolean("toolbarsLocked", locked);
  }
  
  public static final boolean isStatusBarDisplayed() {
    return prefs.getBoolean("statusBarDisplayed", true); 
  }
  public static final void setStatusBarDisplayed(boolean displayed) {
    prefs.putBoolean("statusBarDisplayed", displayed);
  }

  public static final int getWindowState() { 
    // Unset, the window opens maximized in both directions.
    return prefs.getInt("windowState", Frame.MAXIMIZED_BOTH); 
  }
  public static final void setWindowState(int state) { prefs.putInt("windowState", state); }

  public static final boolean isHistoryPaletteVisible() {
    return prefs.getBoolean("historyPaletteVisible", false); 
  }
  public static final void setHistoryPaletteVisible(boolean isVisible) {
    prefs.putBoolean("historyPaletteVisible", isVisible);
  }

  
  // Locations
  
  public static final Rectangle getWindowLocation() {
    // A null result falls back to the largest window bounds of the local screen, copied into a new
    // Rectangle so callers can change it freely.
    Rectangle location = 
      (Rectangle)PreferenceUtil.getValue(prefs, "windowLocation", Rectangle.class);
    return location == null ? 
      new Rectangle(GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds()) : 
        location;
  }  
  public static final void setWindowLocation(Rectangle bounds) { 
    PreferenceUtil.putValue(prefs, "windowLocation", bounds); 
  }

  public static final Rectangle getHistoryPaletteLocation() { 
    Rectangle location = (Rectangle)PreferenceUtil.getValue(prefs, "historyPaletteLocation", Rectangle.class);
    // The default palette is 100 wide and 250 tall, placed at the origin.
    return location == null ? new Rectangle(0, 0, 100, 250) : location;
  }
  public static final void setHistoryPaletteLocation(Rectangle bounds) { 
    PreferenceUtil.putValue(prefs, "historyPaletteLocation", bounds); 
  }

  
  // Files
  
  /**
   * @return <TT>java.util.Map<java.util.Date, java.io.File></TT>, 
   * in which each <TT>Date</TT> contains the time the linked <TT>File</TT> was last accessed
   */
  public static final SortedMap getFiles() {
    
    // ReverseComparator sorts later Dates first, so the most recently accessed file comes first.
    TreeMap files = new TreeMap(new ReverseComparator());
    // Copies the stored map's entries into the sorted map, passing Date as the key type and File
    // as the value type.
    PreferenceUtil.copyConverted(
        (Map)PreferenceUtil.getValue(prefs, "files", TreeMap.class), files, Date.class, File.class
    );
    
    // Callers cannot change the result; new entries are added through recordFile.
    return Collections.unmodifiableSortedMap(files);
    
  }
    
  static {
    // Runs once at class load, after the fields above are set, and adds the sample only when no
    // file map is stored yet.
    if(!PreferenceUtil.hasValue(prefs, "files", SortedMap.class)) {
      if(sampleFile.isFile()) PreferenceUtil.putNodeValue(prefs,
          "files", new Date(), sampleFile);
      else {
        // The level check skips building the message when warnings are off.
        if(Level.WARN.isGreaterOrEqual(logger.getEffectiveLevel())) 
          logger.warn("Cannot find sample file: " + sampleFile);
      }
    }
  }
  
  public static final void recordFile(Date accessDate, File file) {
    // Adds an entry to the same "files" map that getFiles reads, keyed by the access date.
    PreferenceUtil.putNodeValue(prefs, "files", accessDate, file);
  }

}
