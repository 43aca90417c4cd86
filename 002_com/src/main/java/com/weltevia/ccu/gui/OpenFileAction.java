package com.weltevia.ccu.gui;

import com.weltevia.ccu.IZ;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

class OpenFileAction implements ActionListener {
  private final KZ owner;
  private final File file;

  OpenFileAction(KZ owner, File file) {
    this.owner = owner;
    this.file = file;
  }

  public final void actionPerformed(ActionEvent evt) {
    try {
      // The chain owner.Z().Z() gives the component that opens the file, and it also parents the
      // error dialog.
      owner.Z().Z().I(file);
    }catch(Exception e) {
      // Any failure to open is shown to the user and never thrown out of the menu action.
      IZ.showErrorMsg(owner.Z().Z(),
                       e,
                       "Failed to open " + file);
    }
  }
}
