package com.weltevia.ccu.gui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/** Shows the tool bar component when the new value is 0 and hides it when it is 1. */
class ToolBarVisibilityListener implements PropertyChangeListener {
  private final WorkAreaWindowStdToolBar toolBar;

  ToolBarVisibilityListener(final WorkAreaWindowStdToolBar toolBar_) {
    super();
    this.toolBar = toolBar_;
  }

  /* (non-Javadoc)
   * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
   */
  public final void propertyChange(final PropertyChangeEvent evt) {
    // The old and new values must differ and must both be non-null, or the assertions and equals
    // calls fail.
    assert !evt.getOldValue().equals(evt.getNewValue());
    // Any value other than 0 hides the component, though only 1 is expected.
    if (evt.getNewValue().equals(new Integer(0))) {
      this.toolBar.getSearchBox().setVisible(true);
    } else {
      assert evt.getNewValue().equals(new Integer(1));
      this.toolBar.getSearchBox().setVisible(false);
    }
  }
}
