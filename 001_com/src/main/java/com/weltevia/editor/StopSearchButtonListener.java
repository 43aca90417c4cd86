/*
 * Listener that ignores the event details and shows the UiUtils unsupported notice over its
 * FindHandler's main frame.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StopSearchButtonListener implements ActionListener {
  private final FindHandler owner;

  StopSearchButtonListener(FindHandler ab) {
    super();
    this.owner = ab;
  }

  public final void actionPerformed(ActionEvent event) {
    UiUtils.showUnsupported(owner.getMainFrame());
  }
}
