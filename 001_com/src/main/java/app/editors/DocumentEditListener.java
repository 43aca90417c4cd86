package app.editors;

import com.weltevia.ccu.util.ComponentEventObject;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class reports text edits of an editable component to its notifier
 */
class DocumentEditListener implements DocumentListener {

  private final ComboBoxEditor owner;

  /**
   * Acts on the specified component's modification events
   */
  DocumentEditListener(ComboBoxEditor client) {
    owner = client;
  }

  /**
   * Reports inserted text while the owner is editable
   */
  public final void insertUpdate(DocumentEvent event) {
    notifyChange(event);
  }

  /**
   * Reports removed text while the owner is editable
   */
  public final void removeUpdate(DocumentEvent event) {
    notifyChange(event);
  }

  public final void changedUpdate(DocumentEvent event) {
    // attribute changes are not reported
  }

  private void notifyChange(DocumentEvent event) {
    // Changes made while the owner is not editable are not reported.
    if (owner.isEditable()) {
      owner.getNotifier().onComponentEvent(new ComponentEventObject(owner));
    }
  }
}
