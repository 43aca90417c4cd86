package com.weltevia.ccu.preferences;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import app.form.PreferenceBean;

/**
 * Preference bean holding the editor list and two default-editor maps; the editor list starts as
 * new default editors of its own.
 */
public abstract class EditorLaunchConfigSettingsStruct extends PreferenceBean implements Serializable {
	public static final String DATE_MODIFIED = "11/24/03 12:21a";
	public static final String REVISION = "85";

	private EditorLaunchConfig[] mEditors = EditorLaunchConfigSettings.defaultEditors();
	private Map mEntityDefaultEditors = new HashMap();
	private Map mAttribDefaultEditors = new HashMap();
	
	protected EditorLaunchConfigSettingsStruct() {}

	public EditorLaunchConfig[] getEditors() { return mEditors; }
	public void setEditors(EditorLaunchConfig[] value) { mEditors = value; }
	public Map getEntityDefaultEditors() { return mEntityDefaultEditors; }
	public void setEntityDefaultEditors(Map value) { mEntityDefaultEditors = value; }
	public Map getAttribDefaultEditors() { return mAttribDefaultEditors; }
	public void setAttribDefaultEditors(Map value) { mAttribDefaultEditors = value; }
	
	/**
	 * Any two instances of this type compare equal when the superclass says so, since none of the
	 * three fields is compared; a non-matching type returns false through the caught
	 * ClassCastException.
	 */
	public boolean equals(Object o) {
		if (this == o) return true;
		// the cast only checks the type; the editor fields take no part in equality
		EditorLaunchConfigSettingsStruct x;
		try { x = (EditorLaunchConfigSettingsStruct) o; } catch (ClassCastException e) { return false; }
		return (super.equals(o));
	}
	/**
	 * Consistent with equals: only the superclass hash varies, and each of the three fields just
	 * multiplies the result by 29.
	 */
	public int hashCode() {
		int result = super.hashCode();
		// the editor fields add nothing to the hash
		result = result * 29;
		result = result * 29;
		result = result * 29;
		return result;
	}

}
