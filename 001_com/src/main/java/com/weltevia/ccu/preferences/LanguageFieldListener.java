/*
 * Keeps the selected ProgrammingLanguage in step with the language panel's text fields. Any
 * insert, remove or attribute change in a field's document copies every field back into the
 * selected language. It then tells the list model that the selected row changed, so the list
 * redraws that entry. One instance is attached to each field, so each keystroke triggers one full
 * copy.
 */
package com.weltevia.ccu.preferences;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import app.desktop.MoveableListModel;

class LanguageFieldListener implements DocumentListener {
  private final ProgrammingLanguagesPanel owner;
  
  LanguageFieldListener(ProgrammingLanguagesPanel n) {
    owner = n;
  }
  
  public final void insertUpdate(DocumentEvent e) {
    updateLanguage();
  }
  
  public final void removeUpdate(DocumentEvent e) {
    updateLanguage();
  }
  
  public final void changedUpdate(DocumentEvent e) {
    updateLanguage();
  }
  
  private void updateLanguage() {
    // The panel sets this flag while it loads a newly selected language into the fields. Without
    // the check, the first loaded field would write the previous language's remaining values into
    // the new one.
    if (owner.isUpdating()) {
      return;
    }
    ProgrammingLanguagesPanel.selectedLanguageOf(owner).setId(owner.getIdField().getText());
    ProgrammingLanguagesPanel.selectedLanguageOf(owner).setWorkAreaMgrClassName(text(owner.getWorkAreaField()));
    ProgrammingLanguagesPanel.selectedLanguageOf(owner).setProjectMgrClassName(text(owner.getProjectField()));
    ProgrammingLanguagesPanel.selectedLanguageOf(owner).setPropertyBagMgrClassName(text(owner.getPropertyBagField()));
    ProgrammingLanguagesPanel.selectedLanguageOf(owner).setEntityMgrClassName(text(owner.getEntityField()));
    ProgrammingLanguagesPanel.selectedLanguageOf(owner).setAttributeMgrClassName(text(owner.getAttributeField()));
    ProgrammingLanguagesPanel.selectedLanguageOf(owner).setPropertyBagPanelClassName(text(owner.getPropertyBagPanelField()));
    ProgrammingLanguagesPanel.selectedLanguageOf(owner).setEntityPanelClassName(text(owner.getEntityPanelField()));
    ProgrammingLanguagesPanel.selectedLanguageOf(owner).setAttributePanelClassName(text(owner.getAttributePanelField()));
    ((MoveableListModel) owner.getLanguageList().getModel()).fireContentsChanged(this,
      owner.getLanguageList().getSelectedIndex(),
      owner.getLanguageList().getSelectedIndex());
  }
  
  /** A blank field names no class (null), as ProgrammingLanguage.validate reads it. */
  private static String text(JTextField field) {
    return field.getText().length() == 0 ? null : field.getText();
  }
  
}
