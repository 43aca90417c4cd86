/*
 * Entity panel for the ANSI SQL dialect, built on AbstractCheckEntityPanel through its base;
 * getLang returns the ANSI SQL constant from CcuUtils, which keys this panel to that language.
 */
package com.weltevia.ccu.sql.ansi.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

import java.awt.Dimension;

public class AnsiSqlEntityPanel extends AnsiSqlEntityPanelBase {
	private static final Dimension DEFAULT_SIZE = new java.awt.Dimension(45, 45);
	
	public AnsiSqlEntityPanel(ProjectWindowPropertiesBox parent) {
		super(parent);
	}

	public final String getLang() {
	                return CcuUtils.ANSI_SQL_STR;
	}
}
