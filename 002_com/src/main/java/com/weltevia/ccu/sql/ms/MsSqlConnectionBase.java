/*
 * Shared base for the MS SQL post-import decorator. It owns a map from each Connection to that
 * connection's own table of prepared calls, keyed by call text. The map is created once per
 * instance, and the accessor returns that same object, so callers fill it in place.
 */
package com.weltevia.ccu.sql.ms;

import com.weltevia.ccu.sql.PostImportDecorator;

import java.util.Hashtable;

abstract class MsSqlConnectionBase implements PostImportDecorator {
	public static final String DATE_MODIFIED = "2/04/03 9:10p";
	public static final String REVISION = "77";
	private final Hashtable preparedStatements;
	
	public MsSqlConnectionBase() {
		preparedStatements = new Hashtable();
	}

	/**
	 * Accessor for preparedStatements
	 */
	public final Hashtable getPreparedStatements() {
		return preparedStatements;
	}

	public final boolean equals(java.lang.Object obj) {
		if (this == obj) return true;
		try {
			com.weltevia.ccu.sql.ms.MsSqlConnectionBase ob_ = 
				(com.weltevia.ccu.sql.ms.MsSqlConnectionBase) obj;
			return obj != null;
		} catch (ClassCastException cce) {
			return false;	
		}
	}

	public final int hashCode() {
		int result = 0;
		result = 29 * result;
		result += 0;
		return result;
	}
}
