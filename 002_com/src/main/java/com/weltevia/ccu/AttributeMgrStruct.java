/*
 * Holds the per-attribute settings a manager carries: the owning attribute and, for nullability,
 * min, max, default value, format and type, a value plus an explicit flag saying whether it was
 * set directly. Min and max also carry an inclusive flag. The bean accessors are plain reads and
 * writes with no checks. Equality and hashing use only the boolean flags plus the superclass
 * state, so two managers whose min, max, default, format, type or attribute values differ still
 * compare equal when their flags and superclass state match.
 */
package com.weltevia.ccu;

/**
 * Description: Struct class for AttributeMgr
 * 
 */
abstract class AttributeMgrStruct extends ProjectElementMgr {

//=========================================================================
//= relationship schema
//=========================================================================
    private Attribute mAttrib;
    /**
     * The explicit flags start false, so a fresh manager reports no nullability, min, max or
     * default as set directly; mExplicitFormat and mExplicitType are also false by Java's boolean
     * default.
     */
    private boolean mExplicitNullable = false;
    private boolean mNullable;
    private boolean mExplicitMin = false;
    /**
     * Min and max are untyped Objects; nothing in this class checks them against mType or against
     * each other.
     */
    private Object mMin;
    private boolean mInclusiveMin = false;
    private boolean mExplicitMax = false;
    private Object mMax;
    private boolean mInclusiveMax = false;
    private boolean mExplicitDefaultVal = false;
    private Object mDefaultVal;
    private boolean mExplicitFormat;
    private Object mFormat;
    private boolean mExplicitType;
    private CcuType mType;

//=========================================================================
//= class schema
//=========================================================================
    public static final String DATE_MODIFIED = "2/04/03 9:10p";
    public static final String REVISION = "77";

//=========================================================================
//= Bean Accessors
//=========================================================================
    public final Attribute getAttrib () {
        return mAttrib;
    }
    public final void setAttrib (Attribute attrib) {
        mAttrib = attrib;
    }
    public final boolean isExplicitNullable () {
        return mExplicitNullable;
    }
    public final void setExplicitNullable (boolean explicitNullable) {
        mExplicitNullable = explicitNullable;
    }
    public final boolean isNullable () {
        return mNullable;
    }
    public final void setNullable (boolean nullable) {
        mNullable = nullable;
    }
    public final boolean isExplicitMin () {
        return mExplicitMin;
    }
    public final void setExplicitMin (boolean explicitMin) {
        mExplicitMin = explicitMin;
    }
    public final Object getMin () {
        return mMin;
    }
    public final void setMin (Object min) {
        mMin = min;
    }
    public final boolean isInclusiveMin () {
        return mInclusiveMin;
    }
    public final void setInclusiveMin (boolean inclusiveMin) {
        mInclusiveMin = inclusiveMin;
    }
    public final boolean isExplicitMax () {
        return mExplicitMax;
    }
    public final void setExplicitMax (boolean explicitMax) {
        mExplicitMax = explicitMax;
    }
    public final Object getMax () {
        return mMax;
    }
    public final void setMax (Object max) {
        mMax = max;
    }
    public final boolean isInclusiveMax () {
        return mInclusiveMax;
    }
    public final void setInclusiveMax (boolean inclusiveMax) {
        mInclusiveMax = inclusiveMax;
    }
    public final boolean isExplicitDefaultVal () {
        return mExplicitDefaultVal;
    }
    public final void setExplicitDefaultVal (boolean explicitDefaultVal) {
        mExplicitDefaultVal = explicitDefaultVal;
    }
    public final Object getDefaultVal () {
        return mDefaultVal;
    }
    public final void setDefaultVal (Object defaultVal) {
        mDefaultVal = defaultVal;
    }
    public final boolean isExplicitFormat () {
        return mExplicitFormat;
    }
    public final void setExplicitFormat (boolean explicitFormat) {
        mExplicitFormat = explicitFormat;
    }
    public final Object getFormat () {
        return mFormat;
    }
    public final void setFormat (Object format) {
        mFormat = format;
    }
    public final boolean isExplicitType () {
        return mExplicitType;
    }
    public final void setExplicitType (boolean explicitType) {
        mExplicitType = explicitType;
    }
    /**
     * getType returns null until setType is called, since mType has no initializer.
     */
    public final CcuType getType () {
        return mType;
    }
    public final void setType (CcuType type) {
        mType = type;
    }

//=========================================================================
//= public methods
//=========================================================================
    public boolean equals (Object obj) {
        // Casting an argument that is not an AttributeMgrStruct throws ClassCastException, which
        // is caught below to return false; a null argument casts without error and is left to
        // super.equals.
        if (this == obj) return true;
        
        AttributeMgrStruct that;
        try {
            that = (AttributeMgrStruct) obj;
        } catch (ClassCastException e) {
            return false;
        }
        
        //super and self
        return super.equals(obj)
        && this.mExplicitNullable == that.mExplicitNullable
        && this.mNullable == that.mNullable
        && this.mExplicitMin == that.mExplicitMin
        && this.mInclusiveMin == that.mInclusiveMin
        && this.mExplicitMax == that.mExplicitMax
        && this.mInclusiveMax == that.mInclusiveMax
        && this.mExplicitDefaultVal == that.mExplicitDefaultVal
        && this.mExplicitFormat == that.mExplicitFormat
        && this.mExplicitType == that.mExplicitType
        ;
    }
    public int hashCode () {
        int retVal = 0;
        // Folds in super.hashCode and then each of the nine flags that equals compares,
        // multiplying by 29 before every step, so two objects equal here hash alike as far as the
        // superclass pair agrees.
        retVal = 29 * retVal + super.hashCode();
        // The + 0 steps add nothing but still multiply the running value by 29, which keeps every
        // field at a fixed position in the sequence.
        retVal = 29 * retVal + 0;
        // Boolean.hashCode gives 1231 for true and 1237 for false; for example, with a
        // super.hashCode of 0 the first steps give 0, then 0, then 1231 when mExplicitNullable is
        // true.
        retVal = 29 * retVal + (new Boolean(mExplicitNullable).hashCode());
        retVal = 29 * retVal + (new Boolean(mNullable    ).hashCode());
        retVal = 29 * retVal + (new Boolean(mExplicitMin ).hashCode());
        retVal = 29 * retVal + 0;
        retVal = 29 * retVal + (new Boolean(mInclusiveMin).hashCode());
        retVal = 29 * retVal + (new Boolean(mExplicitMax ).hashCode());
        retVal = 29 * retVal + 0;
        retVal = 29 * retVal + (new Boolean(mInclusiveMax).hashCode());
        retVal = 29 * retVal + (new Boolean(mExplicitDefaultVal).hashCode());
        retVal = 29 * retVal + 0;
        retVal = 29 * retVal + (new Boolean(mExplicitFormat).hashCode());
        retVal = 29 * retVal + 0;
        retVal = 29 * retVal + (new Boolean(mExplicitType).hashCode());
        retVal = 29 * retVal + 0;
        return retVal;
    }
}
