package com.weltevia.ccu.sql.ms.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.gui.EntityPanel;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

/**
 * The MS SQL entity panel: the common entity properties in the MS SQL language.
 */
public class MsSqlEntityPanel extends EntityPanel {
    public MsSqlEntityPanel(ProjectWindowPropertiesBox propbox) {
        super(propbox);
    }

    /**
     * Final, so no subclass of this entity panel can name another language.
     */
    public final String getLang() {
        return CcuUtils.MS_SQL_STR;
    }
}
