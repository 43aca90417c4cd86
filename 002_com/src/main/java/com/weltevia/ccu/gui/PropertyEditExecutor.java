/*
 * Applies a button group's text as a property value on the selected element, inside one undoable
 * compound edit. execute ignores its argument and opens the edit through the project reached from
 * the group's property panel. It converts the text with the group's text-to-value mapper, sets it
 * on the element's manager for the panel's language, and returns null.
 */
package com.weltevia.ccu.gui;

import com.weltevia.util.ValueCommand;

import javax.swing.undo.CompoundEdit;

class PropertyEditExecutor extends ValueCommand {
  private final ExtrapolatableButtonGroup group;

  PropertyEditExecutor(ExtrapolatableButtonGroup group) {
    this.group = group;
  }

  public final Object execute(Object obj) {
    CompoundEdit edit = this.group.getPropPanel().getPropertiesBox().getProjWin().getProj().startEdit(this.group.getPropPanel().getSelectedElement(),
                                                                                                      this.group.getPropertyName());

    try {
      this.group.getPropPanel().getSelectedElement().getElementMgr(this.group.getPropPanel().getLang()).setPropertyVal(this.group.getPropertyName(),
                                                                                                                       this.group.getTextToValMapper().execute(ExtrapolatableButtonGroup.I(this.group).getText()),
                                                                                                                       this.group.getPropPanel().newParams());
    } finally {
      // end() runs even if setPropertyVal throws, so the compound edit is always closed.
      edit.end();
    }
    return null;
  }
}
