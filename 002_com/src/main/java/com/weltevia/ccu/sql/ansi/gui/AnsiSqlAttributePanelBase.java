package com.weltevia.ccu.sql.ansi.gui;

import I.S;

import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

/**
 * Base for the ANSI attribute panel; all behaviour comes from S, with only the parent box passed
 * through.
 */
abstract class AnsiSqlAttributePanelBase extends S {
	public static final String DATE_MODIFIED = "2/04/03 9:10p";
	public static final String REVISION = "77";
	
	public AnsiSqlAttributePanelBase(ProjectWindowPropertiesBox parent) {
		super(parent);
	}
}
