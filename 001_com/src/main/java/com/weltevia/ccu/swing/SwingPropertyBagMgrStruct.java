/*
 * Abstract base for Swing property bag managers that only passes the bag to PropertyBagMgr and
 * holds two string constants.
 */
package com.weltevia.ccu.swing;

import com.weltevia.editor.PropertyBag;
import com.weltevia.editor.PropertyBagMgr;

abstract class SwingPropertyBagMgrStruct extends PropertyBagMgr {
	public static final String DATE_MODIFIED = "11/24/03 12:21a";
	public static final String REVISION = "85";
	protected SwingPropertyBagMgrStruct(PropertyBag pPropertyBag) {
		super(pPropertyBag);
	}
}
