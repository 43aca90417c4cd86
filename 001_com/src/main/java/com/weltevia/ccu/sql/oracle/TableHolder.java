/*
 * Abstract AttributeLoader base that owns one Hashtable, returned by reference through getTable so
 * callers share and may change the same map. Its equals treats any two non-null TableHolder
 * instances as equal, and hashCode is 0 for all of them.
 */
package com.weltevia.ccu.sql.oracle;

import java.util.Hashtable;

import com.weltevia.ccu.sql.AttributeLoader;

abstract class TableHolder implements AttributeLoader
{
    private final Hashtable p_table = new Hashtable();

    public final Hashtable getTable()     
        { return p_table;  }

	public final boolean equals( Object object )
    {
		if ( this == object ) {
			return true;
        }

		try {

            // the cast rejects objects of other types
            TableHolder worker = (TableHolder)object;

            // Reached for null as well, because casting null raises no ClassCastException; null is
            // the only value that compares unequal here.
            if ( ! ( object != null ) ) {
                return false;
            }
		}
		catch( ClassCastException e ) {
			return false;
		}

		return true;
    }

	public final int hashCode()
    {
		int result = 0;
		// Works out to 29 * 0 + 0 = 0 for every instance, which agrees with equals.
		result = 29 * result + ( 0 );
		return result;
	}
}
