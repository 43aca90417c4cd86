package com.weltevia.ccu;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Struct of PreferenceMap.  Never instantiate this class.  Corresponds directly to the persistent markup responsibilities of {@link PreferenceMap}.
 */
abstract class PreferenceMapStruct implements Cloneable, Map, Serializable
{
  /**
   * The date this file was last modified.
   */
  public static final String DATE_MODIFIED = "2/04/03 9:10p";

  /**
   * The revision number of this file.
   */
  public static final String REVISION = "77";



  /**
   * The container where all the maps are stored.
   */
  private final Map mMap= new HashMap();



  /**
   * Returns the actual backing map.
   *
   * @return the configuration preferences
   */
  protected final Map getMap()
  {
    // This is the live HashMap, so writes through it bypass the placeholder handling in
    // PreferenceMap.put. Null keys and values are accepted.
    return mMap;
  }



  // Object overrides ...



  /**
   * <b>Shallow</b> check for equality.  Has to be shallow so that we don't infinitely recurse.
   *
   * @param aObj Another object
   *
   * @return if both objects are <b>shallowly</b> equal
   */
  public boolean equals(Object aObj)
  {
    if(aObj == this) return true;

    try
    {
      PreferenceMapStruct p= (PreferenceMapStruct)aObj;

      // Any other PreferenceMapStruct counts as equal and contents are not compared. A null
      // argument passes the cast and is rejected here.
      return aObj != null;
    }

    catch(ClassCastException cce)
    {
      return false;
    }
  }



  /**
   * <b>Shallow</b> hash code.  Has to be shallow so that we don't infinitely recurse.
   *
   * @return the hash value
   */
  public int hashCode()
  {
    // Constant, which stays consistent with the shallow equals.
    int localHashCode= 0;

    return localHashCode;
  }
}
