/*
 * Window listener that, when a window gains focus from any window other than the main frame, has
 * the panel controller check temp files for each open project window's project. Focus arriving
 * from the main frame itself is only logged as a warning.
 */
package com.weltevia.editor;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import org.apache.log4j.Level;

class FocusHandler extends WindowAdapter {
  
  private final MainFrame mainFrame;
  
  FocusHandler(MainFrame mainFrame) {
    this.mainFrame = mainFrame;
  }
  
  public final void windowActivated(WindowEvent e) {
    
    if (Level.DEBUG.isGreaterOrEqual(MainFrame.getLogger().getEffectiveLevel())) {
      MainFrame.getLogger().debug("Got the focus");
    }
    
    // getOppositeWindow is the window that lost focus, so a value equal to the main frame marks
    // the event as redundant.
    if (e.getOppositeWindow() == mainFrame) {
      try {
        if (Level.WARN.isGreaterOrEqual(MainFrame.getLogger().getEffectiveLevel())) {
          MainFrame.getLogger().warn(new StringBuffer().append("Redundant window event: ").append(e).append(".").toString());
        }
      } catch (NullPointerException ex) {
      
      }
    } else {
      ProjectWindow[] pfs = mainFrame.getProjectWindows();
      // Each project is checked in turn, and an empty array checks nothing.
      for (int i = 0; i < pfs.length; i++) {
        mainFrame.getController().getPanelController().checkTempFiles(pfs[i].getProject());
      }
    }
  }
}
