package com.weltevia.ccu.sql;

import com.weltevia.ccu.ColSetsProvider;
import com.weltevia.ccu.ColumnSet;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.EntityMgr;

/**
 *  A generic class used to structure entity managers (see {@link EntityMgr}).  This class is
 *  the base class for SQL abstract class {@link  SqlEntityMgr}.
 * <p>
 *  This manager holds the check constraint and the <code>colSets</code> properties, together with the flags
 *  telling whether the stored values are used explicitly.
 */
public abstract class SqlEntityMgrStruct extends EntityMgr implements ColSetsProvider {
	/**
	 * Revision markers; nothing in this class reads them.
	 */
	public static final String REVISION = "77"; public static final String DATE_MODIFIED = "2/04/03 9:10p";
	
	/**
	 *  Constructs an empty manager.
	 * @param e the entity to get information from
	 */
	public SqlEntityMgrStruct(Entity e) {
		super(e);
	}
	
	//----------------------------------------------- Data Values ---------------------------------------------------
	
	private boolean mExplicitCheckConstraint;
	private String mCheckConstraint;
	
	/**
	 * The column sets of another manager are used by default until this flag is set.
	 */
	private boolean mExplicitColSets = false;
	private ColumnSet[] mColSets;
	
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
	 *  The constraint for the entity, sepcified as a Boolean expression, e.g. <code>State in ('NY', 'DC')</code>.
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
	
	/**
	 *  Whether the stored column sets are used instead of those of another manager.
	 */
	public final boolean isExplicitColSets() {
		return mExplicitColSets;
	}
	
	/**
	 *  Sets the explicit colSets flag to the specified value.
	 */
	public final void setExplicitColSets(boolean b) {
		mExplicitColSets = b;
	}
	
	/**
	 *  Gets the column sets defining which columns in the entity's table are part of keys or indexes.
	 * See {@link com.weltevia.ccu.ColumnSet} for more information.
	 * @return The list of column sets
	 */
	public final ColumnSet[] getColSets() {
		return mColSets;
	}
	
	/**
	 *  Sets the column sets to the provided values
	 */
	public final void setColSets(ColumnSet[] sets) {
		mColSets = sets;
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
		SqlEntityMgrStruct o = null;
		try {
			o = (SqlEntityMgrStruct)other;
		} catch (ClassCastException ex) {
			return false;
		}
		// The column sets themselves are not compared; only their explicit flag is.
		return 
			super.equals(other) &&
			mExplicitCheckConstraint == o.mExplicitCheckConstraint &&
			(mCheckConstraint == null ? o.mCheckConstraint == null : mCheckConstraint.equals( o.mCheckConstraint)) &&
			mExplicitColSets == o.mExplicitColSets
		;
	}
	
	/**
	 *  Generates a hash code for the manager.
	 * @return The generated hash code.
	 */
	public final int hashCode() {
		int code = super.hashCode();
		code *= 29; code += new Boolean( mExplicitCheckConstraint).hashCode();
		code *= 29; code += (mCheckConstraint == null ? 0 : mCheckConstraint.hashCode());
		code *= 29; code += new Boolean( mExplicitColSets).hashCode();
		// The column sets add a constant zero, which keeps the hash code in step with equals
		// ignoring them.
		code *= 29; code += 0;
		return code;
	}	
}
