/*
 * Abstract base that hands its attribute to AttributeMgr and holds the revision constants for the
 * XML attribute manager.
 */
package com.weltevia.ccu.xml;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.AttributeMgr;

public abstract class XmlAttributeMgrStruct extends AttributeMgr {
	public static final String DATE_MODIFIED = "2/04/03 9:10p";
	public static final String REVISION = "77";


	public XmlAttributeMgrStruct(Attribute attr) { super(attr); }

}
