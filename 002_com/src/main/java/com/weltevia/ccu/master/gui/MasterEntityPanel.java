package com.weltevia.ccu.master.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.gui.EntityPanel;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

/**
 * The Master entity panel: the common entity properties in the Master language.
 */
public class MasterEntityPanel extends EntityPanel {
    public MasterEntityPanel(ProjectWindowPropertiesBox propbox) {
        super(propbox);
    }

    /**
     * Final, so no subclass of this entity panel can name another language.
     */
    public final String getLang() {
        return CcuUtils.MASTER_STR;
    }
}
