package com.weltevia.ccu.sql.ansi.gui;

import I.CheckConstraintBox;

import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

/**
 * Base for the ANSI attribute panel; all behaviour comes from CheckConstraintBox, with only the
 * parent box passed through.
 */
abstract class AnsiSqlAttributePanelBase extends CheckConstraintBox {
	public static final String DATE_MODIFIED = "2/04/03 9:10p";
	public static final String REVISION = "77";
	
	public AnsiSqlAttributePanelBase(ProjectWindowPropertiesBox parent) {
		super(parent);
	}
}
