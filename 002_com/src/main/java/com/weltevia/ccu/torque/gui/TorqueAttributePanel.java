package com.weltevia.ccu.torque.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.gui.PlainAttributePanel;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

/**
 * The Torque attribute panel: the common attribute properties in the Torque language.
 */
public class TorqueAttributePanel extends PlainAttributePanel {
    public TorqueAttributePanel(ProjectWindowPropertiesBox propbox) {
        super(propbox);
    }

    /**
     * Final, so no subclass can report a language other than Torque.
     */
    public final String getLang() {
        return CcuUtils.TORQUE_STR;
    }
}
