package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Performs the owner action menu's action.
 */
class ActionWithOwner extends AbstractAction {
  private final ActionMenu owner;

  ActionWithOwner(ActionMenu nb, String s) {
    super(s);
    owner = nb;
  }

  public final void actionPerformed(ActionEvent event) {
    ActionMenu.getOwnerOf(owner).refreshView();
  }
}
