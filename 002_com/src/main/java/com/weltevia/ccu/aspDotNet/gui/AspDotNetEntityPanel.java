package com.weltevia.ccu.aspDotNet.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.gui.EntityPanel;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

/**
 * The ASP.NET entity panel: the common entity properties in the ASP.NET language.
 */
public class AspDotNetEntityPanel extends EntityPanel {
    public AspDotNetEntityPanel(ProjectWindowPropertiesBox propbox) {
        super(propbox);
    }

    /**
     * Always the ASP.NET id; this is all the panel changes from its base class.
     */
    public final String getLang() {
        return CcuUtils.ASP_DOT_NET_STR;
    }
}
