package com.weltevia.editor;

import javax.swing.JOptionPane;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

import org.apache.log4j.Level;

/** Asks to save unsaved changes when a project window closes, then removes the window and its project. */
class UnsavedChangesFrameListener extends InternalFrameAdapter {
  private final ProjectWindow projectWindow;

  UnsavedChangesFrameListener(ProjectWindow sf) {
    super();
    this.projectWindow = sf;
  }

  public final void internalFrameClosing(InternalFrameEvent e) {
    // The level is checked first, so the message string is built only when INFO logging is on.
    if (Level.INFO.isGreaterOrEqual(projectWindow.getLogger().getEffectiveLevel()))
      projectWindow.getLogger().info(new StringBuffer().append("Closing ").append(projectWindow).toString());
    // Check to see if there are any unsaved changes. If so, then query whether to save.
    if (projectWindow.getProject().hasUnsavedChanges()) {
      if (Level.INFO.isGreaterOrEqual(projectWindow.getLogger().getEffectiveLevel()))
        projectWindow.getLogger().info(new StringBuffer().append("Unsaved changes for ").
            append(projectWindow).toString());
      // Yes saves first. Cancel, and a failed save, keep the window open. No and closing the
      // dialog (default) go on and discard the changes.
      switch (JOptionPane.showConfirmDialog(projectWindow.getView(), new StringBuffer().
          append("Save changes to ").
          append(projectWindow.getWorkArea().getFriendlyName(projectWindow.getProject())).
          append('?').toString(), "Unsaved Changes", JOptionPane.YES_NO_CANCEL_OPTION)) {
        case JOptionPane.YES_OPTION:
          Object resource =
              projectWindow.getView().getController().getCollectionController().saveProject(projectWindow.getProject());
          // If there was an error performing the save, then back out.
          if (resource == null) return;

          break;

        case JOptionPane.CANCEL_OPTION:
          return;

        default:
          break;
      }
    }

    // This listener is attached only to its own project window.
    assert (ProjectWindow) e.getInternalFrame() == projectWindow;
    // Disposed first, then removed from the desktop, then the project is taken out of the work
    // area; the project goes only after the window is gone.
    projectWindow.dispose();
    projectWindow.getView().getDesktopPane().remove(projectWindow);

    // Remove the actual object from the document.
    projectWindow.getWorkArea().getChildElements().remove(projectWindow.getProject(),
        new Element[]{projectWindow.getWorkArea()});
  }

}
