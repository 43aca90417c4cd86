/*
 * Type descriptor that pairs a base value (an Entity, a Class or a String type name) with an array
 * depth. The private setters assert their rules only when assertions are enabled for this class.
 * parseType builds instances from text such as "int[][]", toString and arraySuffix render the
 * depth back as repeated delimiters, and equals and hashCode combine depth and value.
 */
package com.weltevia.ccu;

import java.io.Serializable;

/**
 * Both fields are written only through the private setters called from the constructors, so an
 * instance's depth and value do not change after construction.
 */
public final class CcuType implements Serializable {
    //==============================================================
    //=== assertions
    //==============================================================
    static final boolean ASSERTIONS_DISABLED = !loadClass("com.weltevia.ccu.CcuType").desiredAssertionStatus();
        
    //=========================================================================
    //= private schema
    //=========================================================================
    private int mArrayDepth;
    private Object mVal;
    
    //=========================================================================
    //= Bean Accessors
    //=========================================================================
    public int getArrayDepth () {
        return mArrayDepth;
    }
    private void setArrayDepth (int arrayDepth) {
        // Depth must be zero or more; ASSERTIONS_DISABLED is read once at class load, so the check
        // runs only if assertions were on for CcuType then.
        if (!ASSERTIONS_DISABLED && !(arrayDepth >= 0)) {
            throw new AssertionError();
        }
        mArrayDepth = arrayDepth;
    }
    
    public Object getVal () {
        return mVal;
    }
    private void setVal (Object val) {
        // The value must be non-null and an Entity, Class or String; equals and hashCode call mVal
        // directly and need it to be non-null.
        if (!ASSERTIONS_DISABLED && !(val != null
            && (
                (val instanceof Entity)
                || val instanceof Class
                || val instanceof String
            )
        )) {
            throw new AssertionError();
        }
        mVal = val;
    }
    
    //=========================================================================
    //= public constructors
    //=========================================================================
    public CcuType (Object val, int arrayDepth) {
        setVal(val);
        setArrayDepth(arrayDepth);
    }
    
    public CcuType (Object val) {
        this(val, 0);
    }
    
    //=========================================================================
    //= method schema
    //=========================================================================
    public String toString () {
        // Example: a String value "int" with depth 2 prints as com.weltevia.ccu.CcuType(int[][]).
        String retVal = "com.weltevia.ccu.CcuType" + "(" + getVal();
        for (int ix = 0; ix < getArrayDepth(); ix++) {
            retVal += "[]";
        }
        return retVal + ")";
    }
    
    public String arraySuffix () {
        return arraySuffix("[]");
    }
    
    /**
     * Repeats delim once per array level: depth 2 with ", " gives ", , ", and depth 0 gives the
     * empty string.
     */
    public String arraySuffix (String delim) {
        String retVal = "";
        for (int ix = 0; ix < getArrayDepth(); ix++) {
            retVal += delim;
        }
        return retVal;
    }
    
    public static CcuType parseType (String typeStr) {
        return parseType(typeStr, "[]");
    }
    
    public static CcuType parseType (String typeStr, String delimiter) {
        int arrayCount = 0;
        // The base is the text before the first delimiter, while the loop below counts delimiters
        // across the whole string, so "int[][]" gives base "int" with depth 2 and "Foo[]x[]" gives
        // "Foo" with depth 2; the base is always a String.
        int arrayIx = typeStr.indexOf(delimiter);
        String baseType = arrayIx == -1 ? typeStr : typeStr.substring(0, arrayIx);
        //count every delimiter occurrence in the full type string
        for (int fromIx = 0; typeStr.indexOf(delimiter, fromIx) != -1; fromIx = typeStr.indexOf(delimiter, fromIx) + delimiter.length()) {
            arrayCount++;
        }
        return new CcuType(baseType, arrayCount);
    }
        
    public boolean equals (Object obj) {
        CcuType that;
        try {
            that = (CcuType) obj;
        } catch (ClassCastException e) {
            // An argument of another type is logged and rejected; null casts cleanly and then
            // fails the obj != null test.
            if (com.weltevia.ccu.util.Log.isLogging()) com.weltevia.ccu.util.Log.log(this, (byte) 2, "Comparing wrong obj type: " + obj);
            return false;
        }
        return obj != null
        && this.mArrayDepth == that.mArrayDepth
        && this.mVal.equals(that.mVal);
    }
    public int hashCode () {
        int retVal = 0;
        // Integer.hashCode is the value itself, so the result is 29 * depth + mVal.hashCode(), for
        // example 58 + h for depth 2 and value hash h.
        retVal = 29 * retVal + new Integer(mArrayDepth).hashCode();
        retVal = 29 * retVal + mVal.hashCode();
        return retVal;
    }

    //=========================================================================
    //= WELTEVIA framework methods
    //=========================================================================
    static Class loadClass (String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into an unchecked Error, so the static
            // field initializer above can call this without a try block.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
