/*
 * Preference bean with a prefix, a directory, an extension, a postfix and a delete-on-close flag.
 * The directory starts as the JVM temporary directory and the flag starts true; the strings start
 * null. Equality compares the three strings null-safely and the flag on top of the PreferenceBean
 * base, leaving out the directory. hashCode uses the same fields, so it agrees with equality.
 */
package com.weltevia.ccu.preferences;

import java.io.File;
import java.io.Serializable;

import app.form.PreferenceBean;

public class LaunchSettingsStruct extends PreferenceBean implements Serializable {
	public static final String DATE_MODIFIED = "11/24/03 12:21a";
	public static final String REVISION = "85";

	private String mPrefix;
	private File mDirectory = new File(System.getProperty("java.io.tmpdir"));
	private String mExtension;
	private String mPostfix;
	private boolean mDeleteOnClose = true;
	
	public LaunchSettingsStruct() {}

	public String getPrefix() { return mPrefix; }
	public void setPrefix(String value) { mPrefix = value; }
	public File getDirectory() { return mDirectory; }
	public void setDirectory(File value) { mDirectory = value; }
	public String getExtension() { return mExtension; }
	public void setExtension(String value) { mExtension = value; }
	public String getPostfix() { return mPostfix; }
	public void setPostfix(String value) { mPostfix = value; }
	public boolean isDeleteOnClose() { return mDeleteOnClose; }
	public void setDeleteOnClose(boolean value) { mDeleteOnClose = value; }
	
	public boolean equals(Object o) {
		if (this == o) return true;
		LaunchSettingsStruct x;
		try { x = (LaunchSettingsStruct) o; } catch (ClassCastException e) { return false; }
		return (super.equals(o)) && 
			!(mPrefix == null ? x.mPrefix != null : !mPrefix.equals(x.mPrefix)) && 
			!(mExtension == null ? x.mExtension != null : !mExtension.equals(x.mExtension)) && 
			!(mPostfix == null ? x.mPostfix != null : !mPostfix.equals(x.mPostfix)) && 
			mDeleteOnClose == x.mDeleteOnClose;
	}
	public int hashCode() {
		int result = super.hashCode();
		// A null prefix, extension or postfix adds 0 before the next multiply, matching equals,
		// where two nulls count as equal.
		result = result * 29 + (mPrefix == null ? 0 : mPrefix.hashCode());
		// the directory adds nothing to the hash
		result = result * 29;
		result = result * 29 + (mExtension == null ? 0 : mExtension.hashCode());
		result = result * 29 + (mPostfix == null ? 0 : mPostfix.hashCode());
		result = result * 29 + new Boolean(mDeleteOnClose).hashCode();
		return result;
	}

}
