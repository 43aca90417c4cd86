/*
 * Orders nulls before every non-null value and treats two nulls as equal. Non-null pairs are
 * ordered by the first one's compareTo, so a value that is not Comparable throws
 * ClassCastException.
 */
package com.weltevia.editor;

import java.util.Comparator;

public class NullsFirstComparator implements Comparator
{
   public final int compare(Object a, Object b)
   {
      int retVal;
      
      if(a == null && b == null)
         retVal = 0;
      else if(a == null && b != null)
         retVal = -1;
      else if(a != null && b == null)
         retVal = 1;
      else retVal = ((Comparable)a).compareTo(b);

      return retVal;
   }
}
