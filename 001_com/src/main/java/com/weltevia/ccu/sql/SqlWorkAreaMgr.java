/*
 * Abstract WorkAreaMgr subclass for SQL that adds a log4j logger; the class handed to the logger
 * is loaded by name on first use and kept in classRef.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.WorkArea;

import org.apache.log4j.Logger;

public abstract class SqlWorkAreaMgr extends SqlWorkAreaMgrStruct {

	private static final Logger logger = Logger.getLogger(SqlWorkAreaMgr.classRef == null ?
					SqlWorkAreaMgr.classRef = loadClass("com.weltevia.ccu.sql.SqlWorkAreaMgr") :
										   SqlWorkAreaMgr.classRef);

	static Class classRef;

	protected SqlWorkAreaMgr(WorkArea workArea) {
		super(workArea);
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}

}
