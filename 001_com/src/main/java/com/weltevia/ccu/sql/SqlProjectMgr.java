/*
 * Abstract project manager for SQL that adds a log4j logger on top of SqlProjectMgrStruct; the
 * class handed to the logger is resolved by name and cached in classRef.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.Project;

import org.apache.log4j.Logger;

public abstract class SqlProjectMgr extends SqlProjectMgrStruct {
	private static final Logger logger = Logger.getLogger(SqlProjectMgr.classRef == null ?
					SqlProjectMgr.classRef = loadClass("com.weltevia.ccu.sql.SqlProjectMgr") :
										   SqlProjectMgr.classRef);

	static Class classRef;

	protected SqlProjectMgr(Project project) {
		super(project);
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}

}
