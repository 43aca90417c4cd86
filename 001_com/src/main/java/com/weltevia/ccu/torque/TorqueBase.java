/*
 * Package-level base for Torque attribute panels that only forwards the owning PropertyPanel to
 * AbstractAttributePanel.
 */
package com.weltevia.ccu.torque;

import com.weltevia.editor.AbstractAttributePanel;
import com.weltevia.editor.PropertyPanel;

/**
 * TorqueBase.java
 */
abstract class TorqueBase extends AbstractAttributePanel {



    protected TorqueBase(PropertyPanel propertyPanel) {
        super(propertyPanel);
    }

}
