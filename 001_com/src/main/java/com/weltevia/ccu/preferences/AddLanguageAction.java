/*
 * Swing action labelled with the given id; performing it asks the owning ProgrammingLanguagesPanel
 * to add a new language.
 */
package com.weltevia.ccu.preferences;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class AddLanguageAction extends AbstractAction {

  private final ProgrammingLanguagesPanel owner;
  
  AddLanguageAction(ProgrammingLanguagesPanel n,String id) {
    super(id);
    owner = n;
  }
  
  public final void actionPerformed(ActionEvent e) {
    owner.addLanguage();
  }
  
}
