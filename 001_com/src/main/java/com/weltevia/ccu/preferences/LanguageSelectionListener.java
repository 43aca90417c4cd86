/*
 * On every selection event from the language list, adjusting ones included, reloads the panel's
 * fields from the selected language.
 */
package com.weltevia.ccu.preferences;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class LanguageSelectionListener implements ListSelectionListener {
  
  private final ProgrammingLanguagesPanel owner;
  
  LanguageSelectionListener(ProgrammingLanguagesPanel n) {
    owner = n;
  }
  
  public final void valueChanged(ListSelectionEvent e) {
    owner.updateFieldsFromSelection();
  }
  
}
