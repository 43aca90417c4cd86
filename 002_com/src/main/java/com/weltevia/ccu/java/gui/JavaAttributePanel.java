package com.weltevia.ccu.java.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.gui.PlainAttributePanel;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

/**
 * The Java attribute panel: the common attribute properties in the Java language. It is the base
 * of the EJB attribute panel, which names its own language.
 */
public class JavaAttributePanel extends PlainAttributePanel {
    public JavaAttributePanel(ProjectWindowPropertiesBox propbox) {
        super(propbox);
    }

    /**
     * Not final, so the EJB attribute panel can override it with its own language.
     */
    public String getLang() {
        return CcuUtils.JAVA_STR;
    }
}
