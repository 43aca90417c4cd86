/*
 * Attribute panel for the ANSI SQL dialect; getLang returns the ANSI SQL language constant from
 * CcuUtils.
 */
package com.weltevia.ccu.sql.ansi.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

public class AnsiSqlAttributePanel extends AnsiSqlAttributePanelBase {
	public AnsiSqlAttributePanel(ProjectWindowPropertiesBox parent) {
		super(parent);
	}

	public final String getLang() {
		return CcuUtils.ANSI_SQL_STR;
	}
}
