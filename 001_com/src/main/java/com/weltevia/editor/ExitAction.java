/*
 * Menu action that, when fired, asks the file controller reached through its FileMenu to exit the
 * application.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ExitAction extends AbstractAction {
  private final FileMenu source;

  ExitAction(FileMenu vc, String s) {
    super(s);
    source = vc;
  }

  public final void actionPerformed(ActionEvent event) {
    FileMenu.accessFileController(source).exitApplication();
  }
}
