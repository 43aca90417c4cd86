package com.weltevia.ccu.sql.ansi.gui;

import I.AbstractCheckEntityPanel;

import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

/**
 * Base for the ANSI entity panel; it only forwards the parent box to AbstractCheckEntityPanel.
 */
abstract class AnsiSqlEntityPanelBase extends AbstractCheckEntityPanel {
	public static final String DATE_MODIFIED = "2/04/03 9:10p";
	public static final String REVISION = "77";
	
	public AnsiSqlEntityPanelBase(ProjectWindowPropertiesBox parent) {
		super(parent);
	}
}
