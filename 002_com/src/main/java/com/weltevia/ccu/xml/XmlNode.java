package com.weltevia.ccu.xml;

import java.util.HashMap;
import java.util.Vector;

/**
 * Base of the XML tree: a tag name, its attribute map and an ordered list of contents.
 */
public abstract class XmlNode {
	public static final String DATE_MODIFIED = "2/04/03 9:10p";
	public static final String REVISION = "77";

	private String name;
	private final HashMap tagProperties = new HashMap();
	private Vector contents = new Vector();
	private int maxWidth = 90;


	// Get accessor for the tag name
	public final String getName() { return name; }

	// Set accessor for the tag name
	public final void setName(String value) { name = value; }

	// Get accessor for the map of key/value string pairs of all properties
	public final HashMap getTagProperties() { return tagProperties; }

	// Get accessor for contents
	public final Vector getContents() { return contents; }

	// Set accessor for contents
	public final void setContents(Vector value) { contents = value; }

	// Get accessor for the maximum recommended width, in characters, of a line
	// of code.
	public final int getMaxWidth() { return maxWidth; }

	// Set accessor for the maximum recommended width, in characters, of a line
	// of code.
	public final void setMaxWidth(int value) { maxWidth = value; }

	// Typical equality test.  Two nodes are considered equal if their names
	// and maximum widths are equal.
	public final boolean equals(Object rp) {
		// Equality looks only at name and maximum width; attributes and contents are ignored.
		if (this == rp) return true;	// Short circuit
		XmlNode rh = null;
		// A non-node argument is answered false here, before any field is read.
		try { rh = (XmlNode)rp; } catch (ClassCastException e) { return false; }
		return rp != null && (name == null ? rh.name == null : name.equals(rh.name))
					&& (maxWidth == rh.maxWidth);
	}

	// Hashcode
	public final int hashCode() {
		// The two zero terms keep the hash in step with equals: only name and maximum width take
		// part.
		int result = 0;
		result = 29 * result + (name == null ? 0 : name.hashCode());
		result = 29 * result;
		result += 0;
		result = 29 * result;
		result += 0;
		result = 29 * result;
		result += new Integer(maxWidth).hashCode();
		return result;
	}
}
