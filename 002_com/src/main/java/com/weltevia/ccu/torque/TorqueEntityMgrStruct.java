package com.weltevia.ccu.torque;

import com.weltevia.ccu.ColumnSet;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.EntityMgr;
import com.weltevia.ccu.V;

/**
 * Holds the explicit column set flag and values for a Torque entity manager.
 */
public abstract class TorqueEntityMgrStruct extends EntityMgr implements V {
    public final static String REVISION = "77";
    public final static String DATE_MODIFIED = "2/04/03 9:10p";

	private boolean mExplicitColSets = false;

    private ColumnSet[] mColSets;

    public TorqueEntityMgrStruct(Entity element) {
        super(element);
    }

    /**
     * Whether the column sets were set explicitly.  If set, the explicit column sets
     * are used over the ones obtained from the code.
     */
    public final boolean isExplicitColSets() {
        return mExplicitColSets;
    }

    /**
     * Marks the column sets as explicitly set.  See isExplicitColSets
     *
     * @param newExplicitColSets
     */
    public final void setExplicitColSets(boolean newExplicitColSets) {
    mExplicitColSets = newExplicitColSets;
    }

    /**
     * The explicitly set column sets.  See isExplicitColSets
     */
    public final ColumnSet[] getColSets() {
        return mColSets;
    }

    /**
     * Sets the explicit column sets.  See isExplicitColSets
     *
     * @param colSets
     */
    public final void setColSets(ColumnSet[] colSets) {
        mColSets = colSets;
    }

    /**
     * @todo This needs to work with the column sets.  That doesn't actually compare
     * right now.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        TorqueEntityMgrStruct to;
        try {
            // A non-matching type is detected by the failed cast, so null still passes the cast
            // and relies on super.equals.
            to = (TorqueEntityMgrStruct)other;
        } catch (ClassCastException e) {
            return false;
        }

        return (super.equals(other) &&
            (mExplicitColSets == to.mExplicitColSets));
    }

    /**
     * @todo This needs to work with the column sets.  That doesn't actually hash right now.
     */
    public final int hashCode() {
        int returns = super.hashCode();
        returns = (29 * returns) + ((Boolean)mExplicitColSets).hashCode();
		returns = 29 * returns + 0;

        return returns;
    }
}
