/*
 * Passes selection events from a radio group editor's buttons to that editor's notifier, wrapping
 * the event source as the component.
 */
package app.editors;

import com.weltevia.ccu.util.ComponentEventObject;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class SelectionItemListener implements ItemListener {

  private final RadioGroupEditor editor;

  SelectionItemListener(RadioGroupEditor editor) {
    this.editor = editor;
  }

  public final void itemStateChanged(ItemEvent event) {
    // Only SELECTED changes are passed on, and DESELECTED events are dropped, so each new
    // selection is reported once.
    if (event.getStateChange() == ItemEvent.SELECTED) {
      editor.getNotifier().onComponentEvent(
          new ComponentEventObject((Component) event.getSource()));
    }
  }
}
