package com.weltevia.ccu.vbDotNet;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.AttributeMgr;
import com.weltevia.ccu.W;

import java.util.Set;

/*****************************************************************************
 *  ---------------------------- data members ----------------------------
 *  data members of the VB.NET attribute manager.
 */
public abstract class VbDotNetAttributeMgrStruct
    extends AttributeMgr
    implements W {

  public static final String DATE_MODIFIED = "2/04/03 9:10p";
  public static final String REVISION      = "77";
/*****************************************************************************
 *  mExplicitModifiers indicates if the user is dictating the modifiers in
 *  detail.  note that if this is true, then the getModifiers() method
 *  will return the list of modifiers they explicitly set exclusively
 */
private boolean        mExplicitModifiers;
/*****************************************************************************
 *  mModifiers exists when the explicit modifiers flag is set.  In this case,
 *  mModifiers can be set explicitly through editing.
 */
private Set            mModifiers;

/*****************************************************************************
 *  the constructor which sets the attribute being worked on
 *  @param inAttribute the attribute being worked on.
 */
public VbDotNetAttributeMgrStruct(Attribute inAttribute) {
  super (inAttribute);
  return;
} // Constructor

// data members of the manager

public final boolean isExplicitModifiers() {
  return mExplicitModifiers;
}

public final void setExplicitModifiers(boolean inExplicitModifiers) {
  mExplicitModifiers  =  inExplicitModifiers;
  return;
}

public final Set getModifiers() {
  return mModifiers;
}

/**
 *  sets the modifiers
 **/
public final void setModifiers(Set inModifiers) {
  mModifiers  =  inModifiers;
  return;
}

/**
 * Compares only the superclass state and the explicit flag; the modifier set is not included. A
 * null argument reaches super.equals, since the cast succeeds.
 */
public final boolean equals(Object inParam) {
  boolean                         retVal;

  if (this == inParam) {
    retVal  =  true;
    return retVal;
  }
  VbDotNetAttributeMgrStruct testVal;
  try {
    testVal  =  (VbDotNetAttributeMgrStruct)inParam;
  } catch (java.lang.ClassCastException cce) {
    retVal  =  false;
    return retVal;
  }

  retVal  =  super.equals (inParam)
             && (mExplicitModifiers == testVal.mExplicitModifiers)
             ;

  return retVal;
}

/**
 * Example: with super hash h and flag true, the result is (h*29 + 1231)*29, since Boolean hashes
 * true as 1231. The modifier set is left out, matching equals.
 */
public final int hashCode() {
  int retVal  =  super.hashCode();
  retVal      *=  29;
  retVal      +=  new Boolean (mExplicitModifiers).hashCode();
  retVal      *=  29;

retVal += 0;

  return retVal;
}

} // VbDotNetAttributeMgrStruct
