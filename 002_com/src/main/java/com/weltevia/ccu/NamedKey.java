/*
 * Abstract key whose identity is its name alone: equals and hashCode are final and read only the
 * name field, so subclasses cannot add state to equality.
 */
package com.weltevia.ccu;

abstract class NamedKey {
//=========================================================================
//= relationship schema
//=========================================================================
    private String name;


//=========================================================================
//= class schema
//=========================================================================
    public static final String DATE_MODIFIED = "2/04/03 9:10p";
    public static final String REVISION = "77";

//=========================================================================
//= methods
//=========================================================================
    public final boolean equals (Object obj) {
        if (this == obj) return true;
        NamedKey that;
        try {
            that = (NamedKey) obj;
        } catch (ClassCastException e) {
            return false;
        }
        // A null argument casts without error and fails obj != null; two null names compare equal.
        return obj != null && (this.name == null ? that.name == null : this.name.equals(that.name));
    }
    public final int hashCode () {
        int retVal = 0;
        // A null name hashes to 0; otherwise the result is 29 * name.hashCode().
        retVal = 29 * retVal + (name == null ? 0 : name.hashCode());
        retVal = 29 * retVal + 0;
        return retVal;
    }
}
