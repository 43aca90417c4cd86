package com.weltevia.ccu.util;

import java.util.Comparator;

/** compares in reverse natural ordering */
class ReverseComparator implements Comparator {
  /**
   * Arguments are swapped, so both must be mutually Comparable; for Dates the newest comes first.
   */
  public final int compare(Object o1, Object o2) { return ((Comparable)o2).compareTo(o1); }
}
