/*
 * Holds the VB.NET entity manager's stored state: a modifier set and a flag marking that set as
 * explicit. The final accessors do no checks, and setModifiers keeps the Set reference it is
 * given.
 */
package com.weltevia.ccu.vbDotNet;

import com.weltevia.editor.Entity;
import com.weltevia.editor.OoEntityMgr;

import java.util.Set;

public abstract class VbDotNetEntityMgrStruct extends OoEntityMgr {
	public static final String DATE_MODIFIED="11/24/03 12:21a";
	public static final String REVISION="85";
	private boolean mExplicitModifiers;
	private Set mModifiers;

	protected VbDotNetEntityMgrStruct( Entity entity ) {
		super( entity );
	}

	public final boolean isExplicitModifiers() {
		return mExplicitModifiers;
	}

	public final void setExplicitModifiers( boolean value ) {
		mExplicitModifiers=value;
	}

	public final Set getModifiers() {
		return mModifiers;
	}

	public final void setModifiers( Set value ) {
		mModifiers=value;
	}

}
