/*
 * Produces the XML form of one attribute: a DTD element declaration with parsed-character content,
 * plus static helpers that build a tag string from a property map. The element declaration appears
 * only when the attribute's master type is not an array or an explicit type is set. The tag
 * helpers put the properties on the tag line, or one per line when their combined text is wider
 * than the limit.
 */
package com.weltevia.ccu.xml;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.CcuType;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.util.LinePrefixer;

import java.util.Map;

public class XmlAttributeMgr extends XmlAttributeMgrStruct {
	public XmlAttributeMgr(Attribute a) { super(a); }

	public final String getLang() { return CcuUtils.XML_STR; }

	public final byte getNameConversionOptions() {
		return 33;
	}

	public final char  getNameConversionChar() { return '_'; }

	public final String getCode(ExtrapolationParameters ep) {
		if (isExplicitCode()) return getCode();
		// An attribute whose master type has a nonzero array depth and no explicit type gets a
		// null type here, so it yields no declaration.
		if (getType(ep) == null) return null;
		String str = "";
		str += "<!ELEMENT ";
		str += getName(ep);
		str += " (#PCDATA)>";
		return str;
	}

	public final CcuType getType(ExtrapolationParameters ep) {
		if (isExplicitType()) return super.getType();
		else return getAttrib().getMgr(CcuUtils.MASTER_STR).getType(ep).getArrayDepth()
				== 0 ? new CcuType("ELEMENT") : null;
	}

	// Friendly methods for building XML
	public static final String assembleTag(String tag, Map props, String contents,
			String indent) { return assembleTag(tag, props, contents, indent, true);}
	public static final String assembleTag(String tag, Map props, String contents,
			String indent, boolean sameline) {
		return assembleTag(tag, props, contents, indent, sameline, 50);
	}
	/**
	 * Example: properties a=1 and b=2 give a="1" and b="2", five characters each. Their total of
	 * 10 is under 50, so with null contents and sameline the result is <t a="1" b="2"/>.
	 */
	public static final String assembleTag(String tag, Map props, String contents,
		String indent, boolean sameline, int maxwidth) {
		String str = "<" + tag;
		int width = 0;
		// Map keys must be Strings for this array copy; the property order follows the map's
		// iteration order.
		String[] somp = (String[])props.keySet().toArray(new String[0]);
		for (int i = 0;  i < somp.length;  i++) {
			somp[i] = somp[i] + "=\"" + props.get(somp[i]) + '"';
			width += somp[i].length();
		}
		// A single property never wraps, however long it is.
		boolean multiline = width > maxwidth && somp.length > 1;
		for (int i = 0;  i < somp.length;  i++)
			str += (multiline ? indent + " " : " ") + somp[i];
		if (multiline) str += indent;
		// With null contents and sameline false, the tag ends with an open > and gets no closing
		// tag.
		str += (contents == null && sameline ? "/>" : ">");
		if (contents != null) {
			// Empty contents close the tag right away, as <t></t>; any other contents sit on their
			// own lines, passed through LinePrefixer.prefix with a one-space prefix.
			str += (contents.equals("") ? "" : "\r\n")
					+ LinePrefixer.prefix(contents, " ")
					+ (contents.equals("") ? "" : "\r\n")
					+ "</" + tag + '>';
		}
		return str;
	}
}
