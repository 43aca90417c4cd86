package com.weltevia.ccu.torque;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.WF;

/**
 * TorqueAbstractPanel.java
 */
abstract class TorqueAbstractPanel extends WF {


    /**
     * Only forwards the property panel.
     */
    protected TorqueAbstractPanel(PropertyPanel propertyPanel) {
        super(propertyPanel);
    }
}
