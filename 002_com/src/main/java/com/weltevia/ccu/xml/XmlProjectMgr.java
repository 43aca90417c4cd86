/*
 * Project manager for the XML language key. It generates no project-level code, so getCode always
 * returns null.
 */
package com.weltevia.ccu.xml;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.Project;

public class XmlProjectMgr extends XmlProjectMgrStruct {
	public XmlProjectMgr(Project project) {
		super(project);
	}

	public final String getLang() { return CcuUtils.XML_STR; }

	public final String getCode(ExtrapolationParameters ep) { return null; }
}
