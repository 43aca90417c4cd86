package com.weltevia.ccu.html.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.gui.PlainAttributePanel;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

/**
 * The HTML attribute panel: the common attribute properties in the HTML language.
 */
public class HtmlAttributePanel extends PlainAttributePanel {
    public HtmlAttributePanel(ProjectWindowPropertiesBox propbox) {
        super(propbox);
    }

    /**
     * Final, so no subclass can report another language; JavaAttributePanel's getLang is left
     * open.
     */
    public final String getLang() {
        return CcuUtils.HTML_STR;
    }
}
