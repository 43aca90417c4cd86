package com.weltevia.ccu.preferences;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import app.desktop.MoveableListModel;

/**
 * Writes every field of the N panel back into the selected language after any text edit.
 */
class LanguageFieldListener implements DocumentListener {
  private final N owner;
  
  LanguageFieldListener(N n) {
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
    // Skips writes while the panel fills the fields itself; otherwise the first setText would copy
    // stale values from the other fields into the language.
    if (owner.isUpdating()) {
      return;
    }
    // There is no null check here; the fields are disabled when nothing is selected, so typing
    // cannot reach this point.
    N.selectedLanguageOf(owner).setId(owner.getIdField().getText());
    N.selectedLanguageOf(owner).setWorkAreaMgrClassName(owner.getWorkAreaField().getText());
    N.selectedLanguageOf(owner).setProjectMgrClassName(owner.getProjectField().getText());
    N.selectedLanguageOf(owner).setPropertyBagMgrClassName(owner.getPropertyBagField().getText());
    N.selectedLanguageOf(owner).setEntityMgrClassName(owner.getEntityField().getText());
    N.selectedLanguageOf(owner).setAttributeMgrClassName(owner.getAttributeField().getText());
    N.selectedLanguageOf(owner).setPropertyBagPanelClassName(owner.getPropertyBagPanelField().getText());
    N.selectedLanguageOf(owner).setEntityPanelClassName(owner.getEntityPanelField().getText());
    N.selectedLanguageOf(owner).setAttributePanelClassName(owner.getAttributePanelField().getText());
    ((MoveableListModel) owner.getLanguageList().getModel()).fireContentsChanged(this,
      owner.getLanguageList().getSelectedIndex(),
      owner.getLanguageList().getSelectedIndex());
  }
  
}
