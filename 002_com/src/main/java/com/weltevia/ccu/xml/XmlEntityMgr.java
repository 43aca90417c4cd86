/*
 * Builds an entity's XML code: the explicit code when one is set, otherwise an XML declaration
 * line followed by each included attribute's XML code.
 */
package com.weltevia.ccu.xml;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;

import java.util.Enumeration;

public class XmlEntityMgr extends XmlEntityMgrStruct {
	public XmlEntityMgr(Entity entity) {
		super(entity);
	}

	public final String getLang() { return CcuUtils.XML_STR; }

	public final byte getNameConversionOptions() {
		return 33;
	}

	public final char  getNameConversionChar() { return '_'; }

	public final String getCode(ExtrapolationParameters ep) {
		if (isExplicitCode()) return getCode();
		// The line separator from the parameters ends the declaration and each attribute's line.
		String linebreak = getLineSeparator(ep);
		String str = "<?xml version=\"1.0\"?>" + linebreak;
		String attrs = "";
		for (Enumeration en = getIncludedAttributes(ep).elements();  en.hasMoreElements();) {
			Attribute attr = (Attribute)en.nextElement();
			attrs += attr.getMgr(CcuUtils.XML_STR).getCode(ep) + linebreak;
		}
		str += attrs;
		return str;
	}
}
