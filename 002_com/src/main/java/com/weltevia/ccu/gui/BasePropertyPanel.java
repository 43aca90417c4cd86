package com.weltevia.ccu.gui;

/**
 * The base of all concrete property panels.
 */
abstract class BasePropertyPanel
	extends PropertyPanel {

	/**
	 * Revision marker kept as a constant; nothing here reads it.
	 */
	public static final String REVISION = "77";
	public static final String DATE_MODIFIED = "2/04/03 9:10p";
	
	//-----------------------------------
	// Constructors
	//-----------------------------------

	/**
	 * Constructor.
	 */
	BasePropertyPanel(ProjectWindowPropertiesBox propsBox) {
		super(propsBox);
	}
	
}
