/*
 * Stores an SQL attribute manager's check-constraint text and a flag marking it explicit, behind
 * final getters and setters, on top of AttributeMgr.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.AttributeMgr;

public abstract class SqlAttributeMgrStruct
	extends AttributeMgr
{

	public static final String REVISION = "85" ;
	public static final String DATE_MODIFIED = "11/24/03 12:21a"; 

	/**
	 * Starts as false, and mCheckConstraint starts as null; nothing in this class links the flag
	 * to the text.
	 */
	private boolean mExplicitCheckConstraint;
	private String mCheckConstraint;

	protected SqlAttributeMgrStruct(Attribute aAttribMaster)
	{
	  super(aAttribMaster);
	}

	final public boolean isExplicitCheckConstraint()
	{
		return mExplicitCheckConstraint ;
	}

	final public void setExplicitCheckConstraint(boolean arg)
	{
		mExplicitCheckConstraint = arg;
	}

	final public String getCheckConstraint()
	{
		return mCheckConstraint;
	}

	final public void setCheckConstraint(String arg)
	{
		mCheckConstraint = arg;
	}
}
