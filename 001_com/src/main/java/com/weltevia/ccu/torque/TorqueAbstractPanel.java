/*
 * Package-level base for Torque property table panels that only passes the owning PropertyPanel on
 * to PropertyTableModel.
 */
package com.weltevia.ccu.torque;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.PropertyTableModel;

/**
 * TorqueAbstractPanel.java
 */
abstract class TorqueAbstractPanel extends PropertyTableModel {


    protected TorqueAbstractPanel(PropertyPanel propertyPanel) {
        super(propertyPanel);
    }
}
