package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.util.Log;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Detects when the process returns focus to the workarea window, checking for any changes
 * that were made externally to project elements.
 */
class WorkAreaFocusListener 
	extends WindowAdapter { 

	//----------------------------------- 
	// Members
	//-----------------------------------

	/**
	 * Reference to the associated project work area.
	 */
	private final WorkAreaWindow workArea;
	
	//-----------------------------------
	// Constructors
	//-----------------------------------

	/**
	 * Constructor.
	 * @param workArea The associated project work area.
	 */
	WorkAreaFocusListener (WorkAreaWindow workArea) {
		this.workArea = workArea;
	}

	//----------------------------------- 
	// WindowAdapter Overrides
	//-----------------------------------

	/**
	 * Updates project elements cached by this application when the focus returns
	 * from some other window.
	 * @param event The window event to process.
	 */
	public final void windowActivated (WindowEvent event) {
		if (Log.isLogging()) {
			Log.log (this, (byte) 0, "Got the focus");
		}
		// Activation coming from the work area itself is only logged; any null along the path
		// lookup is ignored.
		if (event.getOppositeWindow() == workArea) {
			// Activation coming from the work area itself is redundant and only logged
			try {
				if (Log.isLogging()) {
					Log.log (this, (byte) 2,
						"Redundant window event: " + event + ".  Current path: " + CcuUtils.expandGroup (
							workArea.getActiveProjectWindow().getSelectedElementPath()));
				}
			}
			catch (NullPointerException e) {}
		}
		else {
			// Activation from elsewhere makes every open project window check its temp files for
			// outside changes.
			ProjectWindow[] projectWindows = workArea.getProjectWindows();
			for (int k = 0; k < projectWindows.length; k++) {
				projectWindows[k].checkTempFilesForUpdates();
			}
		}
	}
	
}
