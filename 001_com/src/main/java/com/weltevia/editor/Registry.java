/*
 * Static maps returned by reference, so all callers share their contents. The two Hashtables are
 * synchronized and reject null keys or values, and the TreeMap keeps its keys sorted.
 */
package com.weltevia.editor;

import java.util.Hashtable;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Global maps shared across the application.
 */
abstract class Registry
{
  private static final SortedMap sortedRegistry=new TreeMap();
  private static final Map hashRegistry=new Hashtable();
  private static final Map cache=new Hashtable();

  static final SortedMap getSortedRegistry() {
    return sortedRegistry;
  }

  static final Map getHashRegistry() {
    return hashRegistry;
  }

  static final Map getCache() {
    return cache;
  }

}
