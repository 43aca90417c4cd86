package com.weltevia.ccu.master.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.gui.PlainAttributePanel;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

/**
 * The Master attribute panel: the common attribute properties in the Master language.
 */
public class MasterAttributePanel extends PlainAttributePanel {
    public MasterAttributePanel(ProjectWindowPropertiesBox propbox) {
        super(propbox);
    }

    /**
     * Final, so no subclass can report a language other than Master.
     */
    public final String getLang() {
        return CcuUtils.MASTER_STR;
    }
}
