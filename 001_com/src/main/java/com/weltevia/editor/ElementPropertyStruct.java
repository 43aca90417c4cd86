/*
 * Holds the global Hashtable that maps each property name to the ElementProperty built last with
 * that name, shared by all code here through getAllProperties.
 */
package com.weltevia.editor;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Map;

abstract class ElementPropertyStruct implements Comparable, Serializable {

  public static final String REVISION = "85";

  public static final String DATE_MODIFIED = "11/24/03 12:21a";

  // ElementProperty field
  private static final Map allProperties = new Hashtable();

  // Static methods
  // --------------------------------------------------------------------------
  static final Map getAllProperties() {
    return allProperties;
  }

}
