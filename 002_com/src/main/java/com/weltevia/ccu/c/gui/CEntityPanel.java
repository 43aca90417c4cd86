package com.weltevia.ccu.c.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.gui.EntityPanel;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

/**
 * The C entity panel: the common entity properties in the C language.
 */
public class CEntityPanel extends EntityPanel {
    public CEntityPanel(ProjectWindowPropertiesBox propbox) {
        super(propbox);
    }

    /**
     * Always the C language string; final, so no subclass can report another language.
     */
    public final String getLang() {
        return CcuUtils.C_STR;
    }
}
