/*
 * Menu action that, when fired, gets the state object of its WorkAreaMenu through
 * WorkAreaMenu.stateOf and asks it to show language settings.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ToolsOptionsAction extends AbstractAction {
  private final WorkAreaMenu target;

  ToolsOptionsAction(WorkAreaMenu ej, String s) {
    super(s);
    target = ej;
  }

  public final void actionPerformed(ActionEvent event) {
    WorkAreaMenu.stateOf(target).showLanguageSettings();
  }
}
