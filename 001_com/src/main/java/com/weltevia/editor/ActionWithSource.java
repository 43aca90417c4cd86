package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Performs the file action through the file menu's controller.
 */
class ActionWithSource extends AbstractAction {
  private final FileMenu source;

  ActionWithSource(FileMenu vc, String s) {
    super(s);
    source = vc;
  }

  public final void actionPerformed(ActionEvent event) {
    FileMenu.accessFileController(source).exitApplication();
  }
}
