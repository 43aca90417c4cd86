package com.weltevia.ccu.torque;

import com.weltevia.editor.HF;
import com.weltevia.editor.WF;

/**
 * TorqueAbstractPanel.java
 */
abstract class TorqueAbstractPanel extends WF {


    /**
     * Only forwards the property panel.
     */
    protected TorqueAbstractPanel(HF propertyPanel) {
        super(propertyPanel);
    }
}
