package com.weltevia.ccu.gui;

import com.weltevia.util.ValueCommand;

import javax.swing.undo.CompoundEdit;

/**
 * BaseCommand listener for text property editors.
 */
class TextPropertyEdit
	extends ValueCommand {
	
	//----------------------------------- 
	// Members
	//-----------------------------------

	/**
	* The associated editor.
	*/
	private final PropertyTextControl editor;
	
	//-----------------------------------
	// Constructors
	//-----------------------------------
	
	/**
	* Constructor.
	* @param editor The associated editor.
	*/
	TextPropertyEdit(PropertyTextControl editor) {
		this.editor = editor;
	}

	//----------------------------------- 
	// Command Overrides
	//-----------------------------------

	/**
	 * Writes the editor's text to the property of the selected element as one undoable edit.
	 * @param arg1 Unused.
	 * @return <code>null</code>.
	 */
	public final Object execute (Object arg1) {
		// The edit is opened before the property is written so the write is captured in it; ending
		// it afterwards makes the change undo as one step.
		CompoundEdit currentEdit = editor.getPropPanel().getPropertiesBox().getProjWin().getProj().startEdit (
			editor.getPropPanel().getSelectedElement(), editor.getPropertyName());
		try {
			editor.getPropPanel().getSelectedElement().getElementMgr (editor.getPropPanel().getLang()).setPropertyVal (
				editor.getPropertyName(), editor.getTextToValMapper().execute (editor.getText()), editor.getPropPanel().newParams());
		} finally {
			currentEdit.end();
		}
		return null;
	}
	
}
