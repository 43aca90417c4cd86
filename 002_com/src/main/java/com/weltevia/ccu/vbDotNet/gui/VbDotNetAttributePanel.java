package com.weltevia.ccu.vbDotNet.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.gui.PlainAttributePanel;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

/**
 * The VB.NET attribute panel: the common attribute properties in the VB.NET language.
 */
public class VbDotNetAttributePanel extends PlainAttributePanel {
    public VbDotNetAttributePanel(ProjectWindowPropertiesBox propbox) {
        super(propbox);
    }

    /**
     * Final, so no subclass can report a language other than VB.NET.
     */
    public final String getLang() {
        return CcuUtils.VB_DOT_NET_STR;
    }
}
