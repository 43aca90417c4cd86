/*
 * Adds Java modifier state to AttributeMgr: an explicit flag and an int of
 * java.lang.reflect.Modifier bits, both plain properties that also take part in equality and
 * hashing.
 */
package com.weltevia.ccu.java;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.AttributeMgr;
import com.weltevia.ccu.W;

public abstract class JavaAttributeMgrStruct extends AttributeMgr
    implements W {
  // constants
  public static final String DATE_MODIFIED = "2/04/03 9:10p";
  public static final String REVISION = "77";

  // fields
  private boolean mExplicitModifiers;
  private int mModifiers;


  public JavaAttributeMgrStruct(Attribute pAttribute) {
    super(pAttribute);
  }


  public final boolean isExplicitModifiers() {
    return mExplicitModifiers;
  }
  public final void setExplicitModifiers(boolean pExplicitModifiers) {
    mExplicitModifiers = pExplicitModifiers;
  }


  public final int getModifiers() {
    return mModifiers;
  }
  public final void setModifiers(int pModifiers) {
    mModifiers = pModifiers;
  }


  // PUBLIC METHODS
  public final boolean equals(Object pObj) {
    if (this == pObj) return true;
    JavaAttributeMgrStruct rhs;
    // A failed cast answers false; otherwise the AttributeMgr part and both fields must all match.
    try {rhs = (JavaAttributeMgrStruct) pObj;}
    catch (ClassCastException ex) {return false;}
    return super.equals(pObj) &&
           mExplicitModifiers == rhs.mExplicitModifiers &&
           mModifiers == rhs.mModifiers;
  }

  public final int hashCode() {
    int retVal = super.hashCode();
    // Each field is folded in by multiplying the running value by 29 and adding the field's hash,
    // where Boolean gives 1231 for true and 1237 for false and Integer gives its own value.
    retVal =
        29 * retVal + (new Boolean(mExplicitModifiers)).hashCode();
    retVal =
        29 * retVal + (new Integer(mModifiers)).hashCode();
    return retVal;
  }
}
