/*
 * A comparator that sorts nulls after all non-null values and treats two nulls as equal. Otherwise
 * the first object must be Comparable, so compare(null, "a") returns 1.
 */
package com.weltevia.editor;

import java.util.Comparator;

public class NullSafeComparator
implements
   Comparator
{
	public NullSafeComparator ( ) { }
	
	public final int compare ( final Object o1, final Object o2 )
	{
		if ( o1 == null && o2 == null )
			return 0;
		else if ( o1 == null && o2 != null )
			return 1;
		else if ( o1 != null && o2 == null )
			return -1;
		else
			return ( ( Comparable ) o1 ).compareTo ( o2 );
	}
}
