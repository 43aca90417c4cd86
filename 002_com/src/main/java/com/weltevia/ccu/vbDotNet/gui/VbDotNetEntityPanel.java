package com.weltevia.ccu.vbDotNet.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.gui.EntityPanel;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

/**
 * The VB.NET entity panel: the common entity properties in the VB.NET language.
 */
public class VbDotNetEntityPanel extends EntityPanel {
    public VbDotNetEntityPanel(ProjectWindowPropertiesBox propbox) {
        super(propbox);
    }

    /**
     * Final, so no subclass of this entity panel can name another language.
     */
    public final String getLang() {
        return CcuUtils.VB_DOT_NET_STR;
    }
}
