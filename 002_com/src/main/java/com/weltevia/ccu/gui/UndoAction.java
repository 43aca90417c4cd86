/*
 * Undoes the active project window's last edit, restoring the tree state captured beforehand, then
 * refreshes the properties panel and the window's actions.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.util.TreeState;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/** Undoes the last edit of the active project window. */
/*package*/class UndoAction extends AbstractAction {
  // Fields
  // ///////////////////////////////////////////////////////////////////////////////

  /** The work area window instance. */
  private final WorkAreaWindow window;

  // Constructors
  // /////////////////////////////////////////////////////////////////////////////////

  UndoAction(final WorkAreaWindow window_, final String label, final Icon icon) {
    super(label, icon);
    this.window = window_;
  }

  // Implementation of AbstractAction
  // /////////////////////////////////////////////////////////////////////////////////

  public final void actionPerformed(final ActionEvent e) {
    // The tree state is captured before the undo changes the project and restored after it.
    final TreeState state = TreeState.capture(
        this.window.getActiveProjectWindow().getTreePane().getTree());
    // The undo flag is set only around the call; it is cleared after the catch, so an Exception
    // from the undo manager is shown as an error message and the flag still goes back to false.
    this.window.getActiveProjectWindow().getProj().setUndoInProgress(true);
    try {
      this.window.getActiveProjectWindow().getProj().getUndoMgr().undo();
    } catch (final Exception ex) {
      CcuUtils.showErrorMsg(this.window, ex, "Failed to undo");
    }
    this.window.getActiveProjectWindow().getProj().setUndoInProgress(false);
    state.restore(
        this.window.getActiveProjectWindow().getTreePane().getTree());
    this.window.getActiveProjectWindow().getPropertiesBox().refreshActivePropertiesPanel();
    this.window.refreshActions();
  }
}
