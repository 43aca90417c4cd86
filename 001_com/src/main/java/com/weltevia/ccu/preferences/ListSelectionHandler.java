/*
 * Passes every list selection event to the owning editor panel so it refreshes its controls,
 * including events still adjusting, since it makes no check.
 */
package com.weltevia.ccu.preferences;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ListSelectionHandler implements ListSelectionListener {
   private final LaunchConfigEditorPanel owner;

   ListSelectionHandler(LaunchConfigEditorPanel ref) {
      owner = ref;
   }

   public final void valueChanged(ListSelectionEvent event) {
      owner.refreshControls();
   }
}
