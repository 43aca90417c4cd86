package app.editors;

import com.weltevia.ccu.util.ComponentEventObject;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class handles edit events for viewable, interactive spaces where
 * <code>String</code> meta-data values can be perused and modified by the user
 */
class DocumentChangeListener implements DocumentListener {

  /**
   * Reports every edit, including attribute changes, to the owner's notifier.
   */
  private final PropertyTextAreaEditor owner;

  /**
   * Sets this object to act on the specified client's modification events
   */
  DocumentChangeListener(PropertyTextAreaEditor client) {
    owner = client;
  }

  /**
   * Reports inserted text to the owner's notifier
   */
  public final void insertUpdate(DocumentEvent event) {
    notifyChange(event);
  }

  /**
   * Reports removed text to the owner's notifier
   */
  public final void removeUpdate(DocumentEvent event) {
    notifyChange(event);
  }

  /**
   * Reports attribute changes to the owner's notifier
   */
  public final void changedUpdate(DocumentEvent event) {
    notifyChange(event);
  }

  /**
   * Passes an event for the owner's component to the owner's notifier
   */
  private void notifyChange(DocumentEvent e) {
    // The owner's component is reported, not the document. A null notifier throws here.
    owner.getNotifier().onComponentEvent(
        new ComponentEventObject(owner.asComponent()));
  }
}
