package com.weltevia.ccu.ejb;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.WF;

/**
 * Common base for the EJB panels; it only forwards the property panel to the table model.
 */
abstract class EjbPanelBase extends WF {

	protected EjbPanelBase(PropertyPanel propertyPanel) {
		super(propertyPanel);
	}

}
