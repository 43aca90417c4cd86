package com.weltevia.ccu.torque.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.gui.EntityPanel;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

/**
 * The Torque entity panel: the common entity properties in the Torque language.
 */
public class TorqueEntityPanel extends EntityPanel {
    public TorqueEntityPanel(ProjectWindowPropertiesBox propbox) {
        super(propbox);
    }

    /**
     * Final, so no subclass of this entity panel can name another language.
     */
    public final String getLang() {
        return CcuUtils.TORQUE_STR;
    }
}
