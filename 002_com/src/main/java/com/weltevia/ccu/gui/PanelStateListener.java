package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.util.ValueCommand;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Runs a command when the observed state changes, then refreshes the property panel.
 */
class PanelStateListener
	implements ChangeListener {

	//----------------------------------- 
	// Members
	//-----------------------------------

	/**
	* The associated editor.
	*/
	private final PropertySpinner editor;
	
	/**
	* The property panel being edited.
	*/
	private final PropertyPanel panel;
	
	/**
	* The command to execute when a change occurs.
	*/
	private final ValueCommand command;
	
	//-----------------------------------
	// Constructors
	//-----------------------------------
	
	/**
	* Constructor.
	*/
	PanelStateListener (PropertySpinner editor, PropertyPanel panel, ValueCommand command) {
		this.editor = editor;
		this.panel = panel;
		this.command = command;
	}

	//-----------------------------------
	// ChangeListener Overrides
	//-----------------------------------

	/**
	 * Notifies attached objects that the value of the model has changed.
	 * @param event The change
	 */
	public final void stateChanged (final ChangeEvent event) {
		// Changes made while the panel is not listening for user input, such as its own refreshes,
		// are ignored.
		if (panel.isListeningForUserInput()) {
			try {
				command.execute (event);
			}
			catch (Exception e) {
				// A failing command is shown to the user and the panel is still refreshed
				// afterwards.
				CcuUtils.showErrorMsg (editor.getPropPanel().getWorkAreaWin(), e);
			}
			panel.refresh (editor);
		}
	}
	
}
