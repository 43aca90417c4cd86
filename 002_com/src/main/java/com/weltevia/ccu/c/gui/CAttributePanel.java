package com.weltevia.ccu.c.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.gui.PlainAttributePanel;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

/**
 * The C attribute panel: the common attribute properties in the C language.
 */
public class CAttributePanel extends PlainAttributePanel {
    public CAttributePanel(ProjectWindowPropertiesBox propbox) {
        super(propbox);
    }

    /**
     * Always the C id; this is all the panel changes from its base class.
     */
    public final String getLang() {
        return CcuUtils.C_STR;
    }
}
