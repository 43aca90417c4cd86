/*
 * Stores VB.NET project settings: a String naming an invalid-value exception class, an array of
 * hash classes, and a flag marking that array explicit. The final accessors do no checks, and
 * setHashClasses keeps the array reference it is given, so the caller and the manager share one
 * array.
 */
package com.weltevia.ccu.vbDotNet;

import com.weltevia.editor.Project;
import com.weltevia.editor.ProjectMgr;

public abstract class VbDotNetProjectMgrStruct extends ProjectMgr {
	public static final String DATE_MODIFIED="11/24/03 12:21a";
	public static final String REVISION="85";
	private String mInvalidValExceptionClass;
	private boolean mExplicitHashClasses;
	private Object[] mHashClasses;

	protected VbDotNetProjectMgrStruct( Project project ) {
		super( project );
	}

	public final String getInvalidValExceptionClass() {
		return mInvalidValExceptionClass;
	}

	public final void setInvalidValExceptionClass( String value ) {
		mInvalidValExceptionClass=value;
	}

	public final boolean isExplicitHashClasses() {
		return mExplicitHashClasses;
	}

	public final void setExplicitHashClasses( boolean value ) {
		mExplicitHashClasses=value;
	}

	public final Object[] getHashClasses() {
		return mHashClasses;
	}

	public final void setHashClasses( Object[] value ) {
		mHashClasses=value;
	}

}
