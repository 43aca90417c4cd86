/*
 * Package-private base for EJB property tables; it only forwards the PropertyPanel to
 * PropertyTableModel.
 */
package com.weltevia.ccu.ejb;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.PropertyTableModel;

abstract class EjbPanelBase extends PropertyTableModel {

	protected EjbPanelBase(PropertyPanel propertyPanel) {
		super(propertyPanel);
	}

}
