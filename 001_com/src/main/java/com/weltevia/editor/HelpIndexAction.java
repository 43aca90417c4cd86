/*
 * Action that, when fired, refreshes the view of the object ActionMenu.getOwnerOf returns for its
 * menu.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class HelpIndexAction extends AbstractAction {
  private final ActionMenu owner;

  HelpIndexAction(ActionMenu nb, String s) {
    super(s);
    owner = nb;
  }

  public final void actionPerformed(ActionEvent event) {
    ActionMenu.getOwnerOf(owner).refreshView();
  }
}
