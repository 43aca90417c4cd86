/*
 * Package-private base for the VB.NET property-bag manager. It holds no state and only forwards
 * the bag to PropertyBagMgr.
 */
package com.weltevia.ccu.vbDotNet;

import com.weltevia.editor.PropertyBag;
import com.weltevia.editor.PropertyBagMgr;

abstract class VbDotNetPropertyBagMgrStruct extends PropertyBagMgr {
	public static final String DATE_MODIFIED="11/24/03 12:21a";
	public static final String REVISION="85";

	protected VbDotNetPropertyBagMgrStruct( PropertyBag bag ) {
		super( bag );
	}

}
