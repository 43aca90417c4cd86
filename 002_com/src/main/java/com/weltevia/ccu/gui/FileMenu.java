/*
 * Builds a work area menu in which each item wraps one of the window's actions and is registered
 * with the status bar. Between the print items and the exit item it keeps a numbered list of
 * recently used files. The constructor fixes recentIndex, where that list begins, and
 * refreshRecentFiles rebuilds the list from the application settings using the separator, file
 * vector and listener map held in WorkAreaMenuBase.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.util.Log;
import com.weltevia.util.ActionMenuItem;

import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.event.ChangeListener;

/**
 * Work area menu that also lists the most recently used files.
 */
public class FileMenu extends WorkAreaMenuBase {
  /**
   * The maximum number of recent files listed in this menu.
   */
  private byte maxRecentFiles = 4;

  // Constructors        
  // ///////////////////////////////////////////////////////////////////////////////// 

  /** Constructs a new file menu. */
  public FileMenu(final WorkAreaMenu owner) {
    // The owner must be set before any getOwner() call below.
    super(MenuBundle.I);
    setOwner(owner);
    setMnemonic(MenuBundle.Z);
    setItem1(new ActionMenuItem(getOwner().getWindow().getNewAction()));
    add(getItem1());
    getOwner().getWindow().getStatusBar().addStatusListener(getItem1());
    setItem2(new ActionMenuItem(getOwner().getWindow().getOpenAction()));
    add(getItem2());
    getOwner().getWindow().getStatusBar().addStatusListener(getItem2());
    setItem3(new ActionMenuItem(getOwner().getWindow().getSaveAction()));
    add(getItem3());
    getOwner().getWindow().getStatusBar().addStatusListener(getItem3());
    setItem4(new ActionMenuItem(getOwner().getWindow().getSaveAllAction()));
    add(getItem4());
    getOwner().getWindow().getStatusBar().addStatusListener(getItem4());
    setItem5(new ActionMenuItem(getOwner().getWindow().getCloseAction()));
    add(getItem5());
    getOwner().getWindow().getStatusBar().addStatusListener(getItem5());
    addSeparator();
    setItem6(new ActionMenuItem(getOwner().getWindow().getImportAction()));
    add(getItem6());
    getOwner().getWindow().getStatusBar().addStatusListener(getItem6());
    setItem7(new ActionMenuItem(getOwner().getWindow().getExportAction()));
    add(getItem7());
    getOwner().getWindow().getStatusBar().addStatusListener(getItem7());
    addSeparator();
    setItem9(new ActionMenuItem(getOwner().getWindow().getPrintPreviewAction()));
    add(getItem9());
    getOwner().getWindow().getStatusBar().addStatusListener(getItem9());
    setItem8(new ActionMenuItem(getOwner().getWindow().getPageSetupAction()));
    add(getItem8());
    getOwner().getWindow().getStatusBar().addStatusListener(getItem8());
    setItem10(new ActionMenuItem(getOwner().getWindow().getPrintAction()));
    add(getItem10());
    getOwner().getWindow().getStatusBar().addStatusListener(getItem10());
    // getItemCount counts separators too: five items, a separator, two items, a separator and
    // three items give an index of 12, so the recent list goes just before the separator and exit
    // item added next.
    setRecentIndex((byte) getItemCount());
    addSeparator();
    setItem11(new ActionMenuItem(getOwner().getWindow().getExitAction()));
    add(getItem11());
    getOwner().getWindow().getStatusBar().addStatusListener(getItem11());
  }

  // Methods        
  // /////////////////////////////////////////////////////////////////////////////////

  /**
   * Rebuilds the list of recently used files from the file access dates in the
   * application settings.
   */
  final void refreshRecentFiles() {
    if (Log.isLogging()) {
      Log.log(this, (byte) 1, "Starting recent file list refresh routine.");
    }
    // Removing the separator first moves the old file items down so they start at recentIndex, and
    // each removal there shifts the next one into that slot; the loop count relies on recentFiles
    // still holding the previous list, so it must run before the clear.
    remove(getSeparator());
    for (int i = 0; i < getRecentFiles().size(); i++) {
      remove(getRecentIndex());
    }
    getRecentFiles().clear();
    // Listeners added on the last refresh are detached so none stays attached to a discarded item.
    for (Iterator i = getRecentItemListeners().keySet().iterator(); i.hasNext();) {
      JMenuItem item = (JMenuItem) i.next();
      item.removeChangeListener((ChangeListener) getRecentItemListeners().get(item));
    }
    getRecentItemListeners().clear();
    File[] usedFiles = (File[]) getOwner().getWindow().getAppSettings().getFileAccessDates().values().toArray(new File[0]);
    // Values are walked from last to first, skipping duplicates, until maxRecentFiles (4) files
    // are found; values A, B, A, C, D give D, C, A, B.
    for (int i = usedFiles.length - 1; i >= 0; i--) {
      if (!getRecentFiles().contains(usedFiles[i])) {
        getRecentFiles().add(usedFiles[i]);
      }
      if (getRecentFiles().size() == maxRecentFiles) {
        break;
      }
    }
    // With no recent files, neither the separator nor any item is put back.
    if (getRecentFiles().size() > 0) {
      add(getSeparator(), getRecentIndex());
      int fileID = 1;
      for (Enumeration e = getRecentFiles().elements(); e.hasMoreElements();) {
        File file = (File) e.nextElement();
        JMenuItem item;
        try {
          // The label is the one-based number then the path, falling back to the absolute path
          // when the canonical one cannot be resolved.
          item = new JMenuItem(fileID + " " + file.getCanonicalPath());
        } catch (IOException e2) {
          if (Log.isLogging()) {
            Log.log(this, e2);
          }
          item = new JMenuItem(fileID + " " + file.getAbsolutePath());
        }
        if (fileID < 10) {
          item.setMnemonic(((fileID == 1) ? KeyEvent.VK_1
              : ((fileID == 2) ? KeyEvent.VK_2 : ((fileID == 3) ? KeyEvent.VK_3
                  : ((fileID == 4) ? KeyEvent.VK_4 : ((fileID == 5) ? KeyEvent.VK_5
                      : ((fileID == 6) ? KeyEvent.VK_6 : ((fileID == 7) ? KeyEvent.VK_7
                          : ((fileID == 8) ? KeyEvent.VK_8
                              : ((fileID == 9) ? KeyEvent.VK_9 : KeyEvent.VK_0))))))))));
        }
        item.addActionListener(new OpenFileAction(this, file));
        // The separator sits at recentIndex, so file n goes at recentIndex + n, ahead of the final
        // separator and exit item.
        insert(item, (getRecentIndex() + fileID));
        // The listener the status bar returns is kept by item so the next refresh can remove it.
        ChangeListener l =
          getOwner().getWindow().getStatusBar().addStatusListener(item,
              "Open " + file.getAbsolutePath());
        getRecentItemListeners().put(item, l);
        fileID++;
      }
    }
  }
}
