package com.weltevia.ccu.gui;

import com.weltevia.ccu.util.Log;

import java.io.File;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * BaseCommand listener for closing project windows.
 */
class ProjectWindowCloseListener extends InternalFrameAdapter {

	//----------------------------------- 
	// Members
	//-----------------------------------

	/**
	 * Reference to the associated project window.
	 */
	private final ProjectWindow window;
		
	//----------------------------------- 
	// Constructors
	//-----------------------------------
		
	/**
	* Constructor.
	*/
	ProjectWindowCloseListener(ProjectWindow window) {
		this.window = window;
	}
		
	//-----------------------------------
	// InternalFrameListener Overrides
	//-----------------------------------

	/**
	 * Called when the associated project window is closing.
	 * @param event The associated event.
	 */
	public final void internalFrameClosing(InternalFrameEvent event) {
		if (Log.isLogging()) {
			Log.log (this, (byte) 1, "Closing project window: " + window);
		}
		// Unsaved changes are detected by comparing the last save point with the edit next in line
		// for undo; equal means nothing changed since saving.
		if (window.getLastSavePoint() != window.getProj().getUndoMgr().editToBeUndone()) {
			if (Log.isLogging()) {
				Log.log (this, (byte) 1, "Unsaved changes for: " + window.getProj());
			}
			switch (JOptionPane.showConfirmDialog (window.getWorkAreaWin(),
				"Save changes to " + window.getTitle() + '?', "Unsaved Changes", JOptionPane.YES_NO_CANCEL_OPTION)) {
				case JOptionPane.YES_OPTION:
					try {
						// A null file means the save was not completed, so the window stays open.
						File selectedFile = window.save();
						if (selectedFile != null) {
							WorkAreaWindow.getAppSettings().getFileAccessDates().put (
								new Date(),	selectedFile);
							((WorkAreaMenu)window.getWorkAreaWin().getJMenuBar()).refreshMenu();
							break;
						}
						// Nothing was saved, so the window stays open
						return;
					}
					catch (RuntimeException e) {
						if (Log.isLogging()) {
							Log.log(this, e, "Error saving " + window.getProj() + ".  Aborting close operation.");
						}
						// Rethrown after logging so the close is aborted and the caller sees the
						// error.
						throw e;
					}
				// Cancel or dismissing the dialog keeps the window open; No falls through and closes without saving.
				case JOptionPane.CANCEL_OPTION:
				case JOptionPane.CLOSED_OPTION:
					return;
			}
		}
		assert (ProjectWindow) event.getInternalFrame() == window;
		// Cleanup runs before dispose, then the frame is taken off the desktop.
		window.clearTempFiles();
		window.dispose();
		window.getWorkAreaWin().getDesktop().remove(window);
	}

}
