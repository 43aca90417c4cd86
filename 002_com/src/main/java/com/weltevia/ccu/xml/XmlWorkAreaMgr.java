/*
 * Work-area manager that only reports the XML language key on top of its base.
 */
package com.weltevia.ccu.xml;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.WorkArea;

public class XmlWorkAreaMgr extends XmlWorkAreaMgrStruct {
	public XmlWorkAreaMgr(WorkArea workarea) {
		super(workarea);
	}

	public final String getLang() { return CcuUtils.XML_STR; }
}
