/*
 * Menu action that, when fired, asks the editor settings object fetched through its EditMenu to
 * insert an element.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class GoToAction extends AbstractAction {
  private final EditMenu owner;

  GoToAction(EditMenu nz, String s) {
    super(s);
    owner = nz;
  }

  public final void actionPerformed(ActionEvent event) {
    EditMenu.getEditorSettings(owner).insertElement();
  }
}
