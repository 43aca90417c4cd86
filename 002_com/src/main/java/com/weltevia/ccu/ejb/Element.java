package com.weltevia.ccu.ejb;

import java.util.TreeMap;

/**

  <a name="purpose">
  <b><font color="#ffffff">Purpose</font></b>
  </a>

  <p>
  Base class for all elements in an XDoclet JavaDoc block.
  </p>

*/

public abstract class Element
{
/**
 *
 *  <a name="modifiedDate">
 *  <b><font color="#ffffff">Last Modification</font></b></a>
 *
 *
**/
  public static final String DATE_MODIFIED = "2/04/03 9:10p";

/**
 *
 *  <p>
 *  <b><font color="#ffffff">Build #</font></b>
 *  </p>
 *
 *
**/
  public static final String REVISION = "77";
  //==============
  // Begin variables
  //**************
  private final TreeMap properties;
  /**
   * Only prefix and name take part in equals and hashCode; properties do not.
   */
  private String name;
  private String prefix;

  //**************
  // End variables
  //==============


  //========
  // Begin interface methods
  //********
  public final String getPrefix()
  {
    return prefix;
  }

  public final void setPrefix(String pPrefix)
  {
    prefix = pPrefix;
  }

  public final String getName()
  {
    return name;
  }

  public final void setName(String pName)
  {
    name = pName;
  }

  //********
  // End interface methods
  //========


  //========
  // Begin Object overrides
  //********
  public final boolean equals(Object pThat)
  {
    if (this == pThat)
    {
      return true;
    }

    Element that;
    try
    {
      // Any non-Element ends in false here instead of an exception.
      that = (Element)pThat;
    }
    catch (ClassCastException e)
    {
      return false;
    }

    // A null argument casts without error, so this check is what rejects it.
    return
      (pThat != null) &&
      (prefix == null ? that.prefix == null : prefix.equals(that.prefix)) &&
      (name == null ? that.name == null : name.equals(that.name)) &&
      (true);
  }

  public final int hashCode()
  {
    int result = 0;
    // Null fields hash as 0, consistent with equals treating two nulls as equal.
    result = result * 29 + (prefix == null ? 0 : prefix.hashCode());
    result = result * 29 + (name == null ? 0 : name.hashCode());

    result = result * 29 + 0;

    return result;
  }

  //********
  // End Object overrides
  //========


  //
  // Constructors
  //
  public Element()
  {
    // Created once and never replaced; callers modify it through getProperties.
    properties = new TreeMap();
  }

  //
  // Getters/setters
  //
  public final TreeMap getProperties()
  {
    return properties;
  }
}
