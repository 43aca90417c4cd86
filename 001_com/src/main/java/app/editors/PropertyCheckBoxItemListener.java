/*
 * Forwards each item state change of a property check box editor to that editor's notifier,
 * wrapping the event source as the component.
 */
package app.editors;

import com.weltevia.ccu.util.ComponentEventObject;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class PropertyCheckBoxItemListener implements ItemListener {
  
  private final PropertyCheckBoxEditor editor;
  
  PropertyCheckBoxItemListener(PropertyCheckBoxEditor editor) {
    this.editor = editor;
  }
  
  public final void itemStateChanged(ItemEvent event) {
    // The notifier is read when the event fires, so it must be set beforehand.
    editor.getNotifier().onComponentEvent(new ComponentEventObject((Component) event.getSource()));
  }
}
