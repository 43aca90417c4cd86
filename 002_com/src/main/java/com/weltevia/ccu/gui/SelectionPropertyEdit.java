package com.weltevia.ccu.gui;

import com.weltevia.util.ValueCommand;

import javax.swing.undo.CompoundEdit;

/**
 * BaseCommand listener for property editor that need to change property values after they
 * change.
 */
class SelectionPropertyEdit
	extends ValueCommand {
		
	//----------------------------------- 
	// Members
	//-----------------------------------

	/**
	* The associated editor.
	*/
	private final PropertySpinner editor;
	
	/**
	* The associated property panel.
	*/
	private final PropertyPanel panel;
	
	/**
	* Name of the property being edited.
	*/
	private final String propertyName;
	
	//-----------------------------------
	// Constructors
	//-----------------------------------
	
	/**
	* Constructor.
	* @param editor The associated editor.
	* @param panel The associated property panel.
	* @param propertyName The name of the property being edited.
	*/
	SelectionPropertyEdit (
		final PropertySpinner editor,
		final PropertyPanel panel,
		final String propertyName) {
		this.editor = editor;
		this.panel = panel;
		this.propertyName = propertyName;
	}

	//-----------------------------------
	// BaseCommand Overrides
	//-----------------------------------

	/**
	 * Perform the command.
	 * @param arg Unused.
	 * @return <code>null</code>.
	 */
	public final Object execute (Object arg) {
		// The edit is started from the editor's panel while the value is written through the given
		// panel and property name.
		CompoundEdit currentEdit = editor.getPropPanel().getPropertiesBox().getProjWin().getProj().startEdit (
			editor.getPropPanel().getSelectedElement(), editor.getPropertyName());
		try {
			panel.getSelectedElement().getElementMgr (panel.getLang()).setPropertyVal (
				propertyName, editor.getSelectionToValMapper().execute (editor.getValue()), editor.getPropPanel().newParams());
		} finally {
			// Ending the edit makes the property change undo as one step.
			currentEdit.end();
		}
		return null;
	}
	
}
