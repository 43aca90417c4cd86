package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * A menu action that shows or hides the standard tool bar, through the owner's tool bar
 * controller.
 */
class ToggleStandardToolBarAction extends AbstractAction {
  private final OptionsMenu owner;

  ToggleStandardToolBarAction(OptionsMenu js, String string) {
    super(string);
    owner = js;
  }

  /**
   * The event is ignored; each firing asks the menu's current state to toggle the standard tool
   * bar.
   */
  public final void actionPerformed(ActionEvent event) {
    OptionsMenu.getState(owner).toggleStandardToolBar();
  }
}
