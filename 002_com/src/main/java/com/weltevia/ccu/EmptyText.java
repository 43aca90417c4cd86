/*
 * Instances of this class print as the empty string.
 */
package com.weltevia.ccu;

class EmptyText {

    public final String toString() { return ""; }

}
