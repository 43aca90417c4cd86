package com.weltevia.ccu;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The container for preference maps.
 *
 */
public class PreferenceMap extends PreferenceMapStruct
{
  /**
   * Place holder value for an undeclared preference; putting it removes the key instead of storing it.
   */
  public static final Object UNDECLARED_PREFERENCE= new EmptyText();



  // Delegates to allow the class to behave like a Map ...



  /**
   * Delegates directly to getMap().size().
   *
   * @return the number of elements in the collection
   */
  public final int size()
  {
    return getMap().size();
  }



  /**
   * Delegates directly to getMap().isEmpty().
   *
   * @return if the collection is empty
   */
  public final boolean isEmpty()
  {
    return getMap().isEmpty();
  }



  /**
   * Delegates directly to getMap().containsKey(...).
   *
   * @param aArg0 a key
   *
   * @return if the key exists
   */
  public final boolean containsKey(Object aArg0)
  {
    return getMap().containsKey(aArg0);
  }



  /**
   * Delegates directly to getMap().containsValue(...).
   *
   * @param aArg0 a value
   *
   * @return if the value exists
   */
  public final boolean containsValue(Object aArg0)
  {
    return getMap().containsValue(aArg0);
  }



  /**
   * Delegates directly to getMap().get(...).
   *
   * @param aArg0 the desired key
   *
   * @return the corresponding value
   */
  public final Object get(Object aArg0)
  {
    return getMap().get(aArg0);
  }



  /**
   * Delegates directly to getMap().remove(...).
   *
   * @param aArg0 the desired key to remove
   *
   * @return the corresponding value
   */
  public final Object remove(Object aArg0)
  {
    return getMap().remove(aArg0);
  }



  /**
   * Delegates directly to getMap().clear().
   */
  public final void clear()
  {
    getMap().clear();
  }



  /**
   * Delegates directly to getMap().keySet().
   *
   * @return the key set
   */
  public final Set keySet()
  {
    return getMap().keySet();
  }



  /**
   * Delegates directly to getMap().values().
   *
   * @return the values
   */
  public final Collection values()
  {
    return getMap().values();
  }



  /**
   * Delegates directly to getMap().entrySet().
   *
   * @return the entry set
   */
  public final Set entrySet()
  {
    return getMap().entrySet();
  }



  // Object overrides



  /**
   * Delegates directly to getMap().equals(...).
   *
   * @param aObject Another object
   *
   * @return if both objects are the same
   */
  public final boolean equals(Object aObject)
  {
    // Compares entries through the backing map, so this equals any Map holding the same entries,
    // another PreferenceMap included. hashCode follows the same entries.
    return getMap().equals(aObject);
  }



  /**
   * Delegates directly to getMap().hashCode().
   *
   * @return the hash code for this object
   */
  public final int hashCode()
  {
    return getMap().hashCode();
  }



  // Lifecycle methods



  /**
   * Creates a new preference map holding the same entries.
   *
   * @return a clone of this object
   */
  public final Object clone()
  {
    PreferenceMap clone= new PreferenceMap();
    // Copies entries straight into the backing map. Keys and values are shared with this map, not
    // duplicated.
    clone.getMap().putAll(getMap());

    return clone;
  }



  /**
   * Put all override.
   *
   * @param aArg0 Another map
   */
  public final void putAll(Map aArg0)
  {
    // Goes through put for every key so that placeholder values in the source remove keys here
    // rather than being copied.
    Iterator i= aArg0.keySet().iterator();

    while(i.hasNext())
    {
      Object key= i.next();

      put(key, aArg0.get(key));
    }
  }



  /**
   * Allow this to behave like a proper map.
   *
   * @param aArg0 key
   * @param aArg1 value
   *
   * @return the previous value
   */
  public final Object put(Object aArg0, Object aArg1)
  {
    // Storing the placeholder deletes the key instead and returns the removed previous value, or
    // null. The placeholder is therefore never held as a value.
    if(UNDECLARED_PREFERENCE.equals(aArg1))
    {
      return remove(aArg0);
    }

    else
    {
      return getMap().put(aArg0, aArg1);
    }
  }
}
