/*
 * Renders an XmlNode tree as XML text. Each element writes its start tag with escaped property
 * values and self-closes when it has no contents. Otherwise it writes each content item on its own
 * line, renders nested elements recursively, indents the body one step and adds the closing tag.
 */
package com.weltevia.ccu.xml;

import com.weltevia.ccu.util.LinePrefixer;

import java.util.Enumeration;
import java.util.Set;

public class XmlElement extends XmlNode {
	public XmlElement(String name)  { setName(name); }
	/**
	 * Defaults to CRLF line breaks and a tab indent.
	 */
	public final String toString() { return toString("\r\n"); }

	public final String toString(String linebreak) {
		return toString(linebreak, "\t");
	}

	// Keep this indent as short as necessary for attributes. The default behavior
	// appends all successive tag contents using this indent.
	public final String toString(String linebreak, String indent) {
		StringBuffer buff = new StringBuffer("<" + getName());
		// The width estimate adds 4 per property for the space, equals sign and two quotes.
		// Example: <a x="1"> gives 2 + 1 + 1 + 4 = 8, plus 1 for > is 9, within the default 90, so
		// it stays on one line.
		int width = buff.length();
		for (String prop : (Set<String>) getTagProperties().keySet())
			width += prop.length() + getTagProperties().get(prop).toString().length() + 4;
		boolean multiline = width + (getContents().size() == 0 ? 2 : 1)
				> getMaxWidth();
		String spacer = multiline ? linebreak + " " : " ";
		for (String prop : (Set<String>) getTagProperties().keySet())
			buff.append(spacer + prop + "=\"" + String.valueOf(getTagProperties().get(prop)).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;") + '"');
		if (getContents().size() == 0) {
			if (multiline) buff.append(linebreak);
			buff.append("/>");
		} else {
			buff.append(">");
			buff.append(linebreak + LinePrefixer.prefix(
					append(linebreak, indent, getMaxWidth() - 4), indent, 
					linebreak));
			width =	getName().length() + 2 + 1;
			buff.append("</" + getName() + '>');
		}
		return buff.toString();
	}

	private final String append(String linebreak, String indent, int maxwidth) {
		StringBuffer buff = new StringBuffer();
		// Every content item is followed by a line break, and items other than XmlElement are
		// written as their toString text.
		for (Enumeration en = getContents().elements();  en.hasMoreElements();) {
			Object node = en.nextElement();
			buff.append((node instanceof XmlElement ? ((XmlElement)node)
					.toString(linebreak, indent) : node.toString())
					+ linebreak);
		}
		return buff.toString();
	}
}
