package com.weltevia.ccu.sql.ms.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.gui.PlainAttributePanel;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

/**
 * The MS SQL attribute panel: the common attribute properties in the MS SQL language.
 */
public class MsSqlAttributePanel extends PlainAttributePanel {
    public MsSqlAttributePanel(ProjectWindowPropertiesBox propbox) {
        super(propbox);
    }

    /**
     * Final, so no subclass can report a language other than MS SQL.
     */
    public final String getLang() {
        return CcuUtils.MS_SQL_STR;
    }
}
