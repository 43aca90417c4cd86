/*
 * Forwards each item state change of a check box group editor to that editor's notifier, wrapping
 * the event source as the component.
 */
package app.editors;

import com.weltevia.ccu.util.ComponentEventObject;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class CheckBoxGroupItemListener implements ItemListener {

  private final PropertyCheckBoxGroupEditor editor;

  CheckBoxGroupItemListener(PropertyCheckBoxGroupEditor editor) {
    this.editor = editor;
  }

  public final void itemStateChanged(ItemEvent event) {
    // The notifier is read at event time, so one must be set before the box changes state.
    editor.getNotifier().onComponentEvent(
        new ComponentEventObject((Component) event.getSource()));
  }
}
