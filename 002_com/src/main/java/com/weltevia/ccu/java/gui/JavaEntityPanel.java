package com.weltevia.ccu.java.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.gui.EntityPanel;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

/**
 * The Java entity panel: the common entity properties in the Java language.
 */
public class JavaEntityPanel extends EntityPanel {
    public JavaEntityPanel(ProjectWindowPropertiesBox propbox) {
        super(propbox);
    }

    /**
     * Final, unlike JavaAttributePanel's, so subclasses of this entity panel keep Java as their
     * language.
     */
    public final String getLang() {
        return CcuUtils.JAVA_STR;
    }
}
