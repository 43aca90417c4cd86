/*
 * Launch settings bean that adds a String view of the directory: a null or empty path stores no
 * directory, and no directory reads back as null.
 */
package com.weltevia.ccu.preferences;

import java.io.File;

import org.apache.log4j.Logger;

public class LaunchSettings extends LaunchSettingsStruct  {
	
	static Class launchSettingsClass;
	private static final Logger logger = Logger.getLogger((launchSettingsClass == null ? (launchSettingsClass = loadClass("com.weltevia.ccu.preferences.LaunchSettings")) : launchSettingsClass));
	
	public LaunchSettings() {
		super();
	}
	
	public final String getDirectoryStr() {
		return (getDirectory() == null ? null : getDirectory().getPath());
	}
	public final void setDirectory(String value) {
		setDirectory(value == null || value.equals("") ?
			null : new File(value));
	}

	static final Class loadClass(String className) {
		try {
		   try { return Class.forName(className);
		   } catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e); }
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	/**
	 * The unchecked cast is erased, so t propagates unchanged, even as a checked exception,
	 * without a throws clause at the caller.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T)t;
	}
}
