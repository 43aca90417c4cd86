package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Shows the "coming soon" message for an action that is not available yet. */
/*package*/class InsertMenuComingSoonListener implements ActionListener {
  /**
   * The window is looked up through this menu each time the listener fires, not when it is built.
   */
  private final InsertMenu component;

  // Constructors        
  // ///////////////////////////////////////////////////////////////////////////////        

  InsertMenuComingSoonListener(final InsertMenu component_) {
    super();
    this.component = component_;
  }

  // Implementation of ActionListener
  // ///////////////////////////////////////////////////////////////////////////////        

  /* (non-Javadoc)
   * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
   */
  public final void actionPerformed(final ActionEvent e) {
    // The message is shown relative to the component reached through the given component.
    CcuUtils.showComingSoonMsg(this.component.getMenuBar().getWindow());
  }
}
