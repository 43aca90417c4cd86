/*
 * Serializable holder for a column set's type code, name and column array, with plain accessors.
 * Equality and hashing here use only the type code and the name; ColumnSet adds the columns on
 * top.
 */
package com.weltevia.ccu;

import java.io.Serializable;

/**
 * Description: class store for ColumnSet
 */
abstract class ColumnSetStruct implements Serializable {
//=========================================================================
//= relationship schema
//=========================================================================
    private byte mType;
    private String mName;
    private Attribute[] mColumns;

//=========================================================================
//= class schema
//=========================================================================
    public static final String DATE_MODIFIED = "2/04/03 9:10p";
    public static final String REVISION = "77";

//=========================================================================
//= bean methods
//=========================================================================
    public byte getType () {
        return mType;
    }
    public void setType (byte type) {
        mType = type;
    }

    public String getName () {
        return mName;
    }
    public void setName (String name) {
        mName = name;
    }

    public Attribute[] getColumns () {
        return mColumns;
    }
    /**
     * Stores the given array reference without copying it.
     */
    public void setColumns (Attribute[] columns) {
        mColumns = columns;
    }

//=========================================================================
//= public methods
//=========================================================================
    public boolean equals (Object obj) {
        if (this == obj) return true;
        ColumnSetStruct that;
        try {
            that = (ColumnSetStruct) obj;
        } catch (ClassCastException e) {
            return false;
        }
        // A null argument casts without error and is rejected by the obj != null test; names are
        // compared with a null-safe equals.
        return obj != null
        && this.mType == that.mType
        && (this.mName == null ? that.mName == null : this.mName.equals(that.mName))
        ;
    }
    public int hashCode () {
        int retVal = 0;
        // Byte.hashCode is the value itself, so type 1 with a null name runs 1, then 29*1+0 = 29,
        // then 29*29+0 = 841.
        retVal = 29 * retVal + new Byte(mType).hashCode();
        retVal = 29 * retVal + (mName == null ? 0 : mName.hashCode());
        retVal = 29 * retVal + 0;
        return retVal;
    }
}
