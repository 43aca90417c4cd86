package com.weltevia.ccu.gui;

import com.weltevia.util.S;

import javax.swing.undo.CompoundEdit;

/**
 * Default update handler of a property text area: writes the area's text to its property of the
 * selected element as one undoable edit.
 */
class CZ extends S {

  private final PropertyTextArea editor;

  CZ(final PropertyTextArea editor) {
    this.editor = editor;
  }

  /**
   * @param arg unused
   * @return null
   */
  public final Object execute(final Object arg) {
    CompoundEdit currentEdit = editor.getPropPanel().getPropertiesBox().getProjWin().getProj().startEdit(
        editor.getPropPanel().getSelectedElement(), editor.getPropertyName());
    editor.getPropPanel().getSelectedElement().getElementMgr(editor.getPropPanel().getLang()).setPropertyVal(
        editor.getPropertyName(), editor.getTextToValMapper().execute(editor.getText()), editor.getPropPanel().newParams());
    currentEdit.end();
    return null;
  }
}
