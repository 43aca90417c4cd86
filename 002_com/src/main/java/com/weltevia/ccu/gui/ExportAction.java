/*
 * Swing action that forwards each firing to doExport on the work area window's currently active
 * project window.
 */
package com.weltevia.ccu.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Exports the active project.
 */
class ExportAction extends AbstractAction {

   private final WorkAreaWindow window;

   /**
    * Constructor.
    */
   ExportAction(WorkAreaWindow window, String name, Icon icon) {
      super(name, icon);
      this.window = window;
   }

   public final void actionPerformed(ActionEvent evt) {
      // Looked up per firing, so exports follow window switches.
      window.getActiveProjectWindow().doExport();
   }
}
