/*
 * Holds a tag's name, value and attribute map for Tag to render; equality and hashing look only at
 * name and value, so two tags that differ just in attributes are equal.
 */
package com.weltevia.ccu.ejb;

import java.util.TreeMap;

public abstract class TagBase {
    /* * * * * * * * * * * * * * * * * * F I E L D S * * * * * * * * * * * * * * * * * * * * * * * */

    private String name;
    private String value;
    /**
     * A TreeMap keeps its keys sorted, so Tag.render writes attributes in key order; getAttributes
     * returns this same map for callers to fill.
     */
    private final TreeMap attributes = new TreeMap();

    /* * * * * * * * * * * * * * * * P U B L I C   M E T H O D S * * * * * * * * * * * * * * * * * */

    public final String getName() {
        return name;
    }

    public final void setName(String string) {
        name = string;
    }

    public final String getValue() {
        return value;
    }

    public final void setValue(String string) {
        value = string;
    }

    public final TreeMap getAttributes() {
        return attributes;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        TagBase that;

        try {
            that = (TagBase) o;
        } catch (ClassCastException cce) {
            return false;
        }

        return o != null &&
                ((this.name == null) ? (that.name == null) : this.name.equals(that.name)) &&
                ((this.value == null) ? (that.value == null) : this.value.equals(that.value)) &&
                true &&
                true &&
                true;
    }

    public final int hashCode() {
        int assertionResult = 0;

        // Example: name "a" (hash 97) and a null value give 97, then 97*29 = 2813, then 2813*29 =
        // 81577.
        assertionResult = (assertionResult * 29) + ((name == null) ? 0 : name.hashCode());
        assertionResult = (assertionResult * 29) + ((value == null) ? 0 : value.hashCode());

        assertionResult *= 29;
        assertionResult += 0;

        return assertionResult;
    }
}
