/*
 * Gives subclasses a settable name and bases equality and hashing on that name alone.
 */
package com.weltevia.beaner;

abstract class Named {

    /** retrieve revision number. **/
    public static final String REVISION = "77";

    /** retrieve date of modification. **/
    public static final String DATE_MODIFIED = "2/04/03 9:10p";

    private String name = null;
    public final String getName() { return name; }
    public final void setName(String name) { this.name = name; }

    public boolean equals(Object that) {
        if (this == that) { return true; }
        final Named other;
        try { other = (Named) that; }
        catch (ClassCastException e) { return false; }
        // A null argument gets past the cast, so this check rejects it. Two null names count as
        // equal.
        return that != null
            && (name == null ? other.name == null : name.equals(other.name));
    }

    public int hashCode() {
        int result = 0;
        // Starting from zero, this leaves just the name's hash, or 0 for a null name.
        result = result * 29 + (name == null ? 0 : name.hashCode());
        return result;
    }

}
