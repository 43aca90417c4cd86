package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Shows the "coming soon" message for a tool bar action. */
class ComingSoonToolBarListener implements ActionListener {
  private final WorkAreaWindowStdToolBar toolBar;

  // Constructors        
  // ///////////////////////////////////////////////////////////////////////////////        

  ComingSoonToolBarListener(final WorkAreaWindowStdToolBar toolBar) {
    super();
    this.toolBar = toolBar;
  }

  // Implementation of ActionListener
  // ///////////////////////////////////////////////////////////////////////////////        

  /* (non-Javadoc)
   * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
   */
  public final void actionPerformed(final ActionEvent e) {
    // The message is shown relative to the component returned by the tool bar.
    CcuUtils.showComingSoonMsg(this.toolBar.getWindow());
  }
}
