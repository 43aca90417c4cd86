/*
 * Abstract base for SQL components built on a PropertyPanel; it adds a class-level log4j logger
 * and a by-name class lookup whose result is cached in classRef.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.PropertyPanel;

import org.apache.log4j.Logger;

public abstract class AbstractSqlLoggedComponent extends AbstractSqlPage {

	private static final Logger logger = Logger.getLogger(AbstractSqlLoggedComponent.classRef == null ?
					AbstractSqlLoggedComponent.classRef = loadClass("com.weltevia.ccu.sql.AbstractSqlLoggedComponent") :
										   AbstractSqlLoggedComponent.classRef);

	static Class classRef;

	protected AbstractSqlLoggedComponent(PropertyPanel propertyEditor) {
		super(propertyEditor);
	}

	/**
	 * Resolves a class by name; a ClassNotFoundException is rethrown as NoClassDefFoundError with
	 * the original exception as its cause.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}

}
