package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * A menu action that refreshes which tool bars are visible, through the owner's tool bar
 * controller.
 */
class ToggleStandardToolBarAction extends AbstractAction {
  private final OptionsMenu owner;

  ToggleStandardToolBarAction(OptionsMenu js, String string) {
    super(string);
    owner = js;
  }

  public final void actionPerformed(ActionEvent event) {
    OptionsMenu.getState(owner).toggleStandardToolBar();
  }
}
