package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

class OpenFileAction implements ActionListener {
  private final FileMenu owner;
  private final File file;

  OpenFileAction(FileMenu owner, File file) {
    this.owner = owner;
    this.file = file;
  }

  public final void actionPerformed(ActionEvent evt) {
    try {
      // The chain owner.getOwner().getWindow() gives the component that opens the file, and it
      // also parents the error dialog.
      owner.getOwner().getWindow().openFile(file);
    }catch(Exception e) {
      // Any failure to open is shown to the user and never thrown out of the menu action.
      CcuUtils.showErrorMsg(owner.getOwner().getWindow(),
                       e,
                       "Failed to open " + file);
    }
  }
}
