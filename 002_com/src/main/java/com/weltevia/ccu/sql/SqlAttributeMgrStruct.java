package com.weltevia.ccu.sql;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.AttributeMgr;

/**
 * Holds the SQL specific check constraint properties of an attribute manager.
 */
public abstract class SqlAttributeMgrStruct extends AttributeMgr {
/**
 * Revision markers; nothing in this class reads them.
 */
public static final String REVISION = "77"; public static final String DATE_MODIFIED = "2/04/03 9:10p";
	
	//----------------------------------------------- Constructors and Initialization ----------------------------------------------
	
	/**
	 *  Constructs an empty manager.
	 * @param attribute the attribute to get information from
	 */
	public SqlAttributeMgrStruct(Attribute attribute) {
		super(attribute);
	}
	
	//----------------------------------------------- Data Values ---------------------------------------------------
	
	private boolean mExplicitCheckConstraint;
	private String mCheckConstraint;
	
	//--------------------------------------------------- Properties ----------------------------------------------------
	
	/**
	 *  Whether the stored check constraint is used as is instead of a generated one.
	 */
	public final boolean isExplicitCheckConstraint() {
		return mExplicitCheckConstraint;
	}
	
	/**
	 *  Sets whether the stored check constraint is used instead of a generated one.
	 */
	public final void setExplicitCheckConstraint(boolean b) {
		mExplicitCheckConstraint = b;
	}
	
	/**
	 *  The constraint for the attribute's value, sepcified as a Boolean expression, e.g. <code>State in ('NY', 'DC')</code>.
	 * @return The entire check constraint string.
	 */
	public final String getCheckConstraint() {
		return mCheckConstraint;
	}
	
	/**
	 *  Set the check constraint to the provided value.
	 */
	public final void setCheckConstraint(String s) {
		mCheckConstraint = s;
	}
	
	//------------------------------------------------- Implemented Methods ------------------------------------------------
	
	/**
	 *  Performs a comparison against another object.
	 * @param other the object to check for equality
	 * @return <code>true</code> if they are found to match, <code>false</code> otherwise
	 */
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		SqlAttributeMgrStruct o = null;
		try {
			o = (SqlAttributeMgrStruct)other;
		} catch (ClassCastException ex) {
			return false;
		}
		// The cast comes first, so any object that is not a SqlAttributeMgrStruct is unequal and
		// super.equals is reached only for matching classes.
		return 
			super.equals(other) &&
			mExplicitCheckConstraint == o.mExplicitCheckConstraint &&
			(mCheckConstraint == null ? o.mCheckConstraint == null : mCheckConstraint.equals( o.mCheckConstraint))
		;
	}
	
	/**
	 *  Generates the hash code from class members.
	 * @return the hash code
	 */
	public final int hashCode() {
		// Each field is folded in with the multiplier 29, in the same order as equals compares
		// them, so equal managers give equal hash codes.
		int code = super.hashCode();
		code *= 29;
		code += new Boolean( mExplicitCheckConstraint).hashCode();
		code *= 29;
		// A null constraint adds zero, which matches equals treating two null constraints as
		// equal.
		code += (mCheckConstraint == null ? 0 : mCheckConstraint.hashCode());
		return code;
	}
}
