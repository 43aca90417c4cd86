/*
 * Abstract PropertyBagMgr layer that passes the PropertyBag upward unchanged and exposes constant
 * modification and revision strings.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.PropertyBag;
import com.weltevia.editor.PropertyBagMgr;

abstract class SqlPropertyBagMgrStruct extends PropertyBagMgr {

	public final static String DATE_MODIFIED = "11/24/03 12:21a";
	public final static String REVISION      = "85";

	protected SqlPropertyBagMgrStruct(PropertyBag propertyBag) {
		super(propertyBag);
	}

}
