package com.weltevia.ccu.html.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.gui.EntityPanel;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

/**
 * The HTML entity panel: the common entity properties in the HTML language.
 */
public class HtmlEntityPanel extends EntityPanel {
    public HtmlEntityPanel(ProjectWindowPropertiesBox propbox) {
        super(propbox);
    }

    /**
     * Final, so no subclass of this panel can name another language.
     */
    public final String getLang() {
        return CcuUtils.HTML_STR;
    }
}
