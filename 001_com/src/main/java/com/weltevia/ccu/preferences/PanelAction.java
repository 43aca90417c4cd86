/*
 * Swing action labelled with the given id; performing it calls addConfig on the
 * LaunchConfigEditorPanel supplied at construction.
 */
package com.weltevia.ccu.preferences;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class PanelAction extends AbstractAction {

  private final LaunchConfigEditorPanel editor;
  
  PanelAction(LaunchConfigEditorPanel e,
    String id) {
    super(id);
    editor = e;
  }
      
  public final void actionPerformed(ActionEvent e) {
    editor.addConfig();
  }
  
}
