/*
 * Maps a Class to its fully qualified name and returns any other input cast to String.
 */
package com.weltevia.ccu.ejb;

import app.desktop.Converter;

class ClassToNameConverter extends Converter {

	private final PackageSuperclassPanel panel;

	ClassToNameConverter(final PackageSuperclassPanel panel) {
		this.panel = panel;
	}

	public final Object convert(final Object input) {
		if(input instanceof Class){
			return ((Class)input).getName();
		}

		// Null comes back as null, and any other input that is not a String throws
		// ClassCastException.
		return (String)input;
	}

}
