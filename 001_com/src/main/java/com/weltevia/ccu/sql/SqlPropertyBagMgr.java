/*
 * Abstract PropertyBagMgr subclass for SQL that adds a logger; the logger's class is looked up by
 * name once and cached in classRef, and a missing class surfaces as NoClassDefFoundError.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.PropertyBag;

import org.apache.log4j.Logger;

public abstract class SqlPropertyBagMgr extends SqlPropertyBagMgrStruct {

	private static final Logger logger = Logger.getLogger(SqlPropertyBagMgr.classRef == null ?
					SqlPropertyBagMgr.classRef = loadClass("com.weltevia.ccu.sql.SqlPropertyBagMgr") :
										   SqlPropertyBagMgr.classRef);

	static Class classRef;

	protected SqlPropertyBagMgr(PropertyBag propertyBag) {
		super(propertyBag);
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}

}
