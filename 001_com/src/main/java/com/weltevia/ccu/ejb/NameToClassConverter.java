/*
 * Resolves a class name to a one-element Class array, and falls back to a one-element String array
 * holding the name when loading fails.
 */
package com.weltevia.ccu.ejb;

import app.desktop.Converter;

class NameToClassConverter extends Converter {

	private final PackageSuperclassPanel panel;

	NameToClassConverter(PackageSuperclassPanel panel) {
		this.panel = panel;
	}

	public final Object convert(final Object input) {
		try {
			return new Class[]{Class.forName((String)input)};
		} catch (ClassNotFoundException cnfe) {
			// Unknown classes are kept by name
			return new String[]{(String)input};
		}

	}

}
