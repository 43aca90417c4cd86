/*
 * Abstract base for this package's property table pages; it only forwards the property panel to
 * PropertyTableModel.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.PropertyTableModel;

abstract class AbstractSqlPage extends PropertyTableModel {
    protected AbstractSqlPage(PropertyPanel propertyPanel) {
        super(propertyPanel);
    }
}
