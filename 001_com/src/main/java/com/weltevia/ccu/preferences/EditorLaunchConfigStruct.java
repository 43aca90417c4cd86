/*
 * Preference bean holding one editor's name, its executable file and two launch-setting maps, each
 * map a fresh empty HashMap per instance. The getters return the stored objects themselves, so a
 * caller that edits a returned map edits this bean. Equality and hash depend only on the name plus
 * whatever the PreferenceBean base compares, so two beans that differ only in executable or maps
 * are equal.
 */
package com.weltevia.ccu.preferences;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import app.form.PreferenceBean;

public abstract class EditorLaunchConfigStruct extends PreferenceBean implements Serializable {
	public static final String DATE_MODIFIED = "11/24/03 12:21a";
	public static final String REVISION = "85";

	private String mName;
	private File mExecutable;
	private Map mEntityLaunchSettings = new HashMap();
	private Map mAttribLaunchSettings = new HashMap();
	
	protected EditorLaunchConfigStruct() {}

	public String getName() { return mName; }
	public void setName(String value) { mName = value; }
	public File getExecutable() { return mExecutable; }
	public void setExecutable(File value) { mExecutable = value; }
	public Map getEntityLaunchSettings() { return mEntityLaunchSettings; }
	public void setEntityLaunchSettings(Map value) { mEntityLaunchSettings = value; }
	public Map getAttribLaunchSettings() { return mAttribLaunchSettings; }
	public void setAttribLaunchSettings(Map value) { mAttribLaunchSettings = value; }
	
	public boolean equals(Object o) {
		if (this == o) return true;
		EditorLaunchConfigStruct x;
		try { x = (EditorLaunchConfigStruct) o; } catch (ClassCastException e) { return false; }
		// Null-safe name test: passes when both names are null or when they are equal.
		return (super.equals(o)) && 
			!(mName == null ? x.mName != null : !mName.equals(x.mName));
	}
	public int hashCode() {
		int result = super.hashCode();
		result = result * 29 + (mName == null ? 0 : mName.hashCode());
		// executable and launch settings add nothing to the hash
		result = result * 29;
		result = result * 29;
		result = result * 29;
		return result;
	}

}
