/*
 * Swing action that shows the work area window's file chooser as an open dialog and asks the
 * window to open each chosen file, reporting failures separately.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuUtils;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JFileChooser;

/**
 * Action to open files from the WorkAreaWindow.
 */
class OpenFilesAction extends AbstractAction {

   private final WorkAreaWindow window;

   OpenFilesAction(WorkAreaWindow window, String name, Icon icon) {
      super(name, icon);
      this.window = window;
   }

   public final void actionPerformed(ActionEvent evt) {

      // Get the file
      int choice = window.getFileChooser().showOpenDialog(window);
      // Cancel or error ends the action; any other choice reads the selection.
      if(choice == JFileChooser.CANCEL_OPTION || choice == JFileChooser.ERROR_OPTION) return;
      File[] files = window.getFileChooser().getSelectedFiles();

      // Import each file
      for(int fileInd = 0; fileInd < files.length; ++fileInd) {
         try {
            window.openFile(files[fileInd]);
         } catch(Exception excpt) {
            // Caught per file, so one failure doesn't stop the remaining files.
            CcuUtils.showErrorMsg(window, excpt, "Failed to open " + files[fileInd]);
         }
      }
   }
}
