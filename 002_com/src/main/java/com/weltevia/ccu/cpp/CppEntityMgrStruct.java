package com.weltevia.ccu.cpp;

import com.weltevia.ccu.Entity;
import com.weltevia.ccu.EntityMgr;

/**
 A CppEntityMgr's responsibility is to manage additional aspects of an
 entity, specifically related to C++.  In C++ is allows for additional modifiers
 in structures.
 <p></p>
 @see Entity, Attribute, Property
 **/
public abstract class CppEntityMgrStruct extends EntityMgr {
  /**
   * These constants only describe the file, and no code shown here reads them.
   */
  public static final String DATE_MODIFIED = "2/04/03 9:10p";
  public static final String REVISION = "77";

  // private member list for Local data
  private boolean mExplicitModifiers;
  /**
   * The array stays null until setModifiers is called, so every reader must check for null.
   */
  private byte[] mModifiers;

  //------------------------------------------------------------------
  // Constructors
  //------------------------------------------------------------------

  /**
   -----------------------------------------------------------------------
   Constructs a CppEntityMgrStruct instance.
   <p></p>
   @param theMgrEntity the entity whose Mgr is being constructed
   -----------------------------------------------------------------------
   **/
  public CppEntityMgrStruct(Entity theMgrEntity) {
    super(theMgrEntity);
  }

  //------------------------------------------------------------------
  // Customization methods
  //------------------------------------------------------------------

  // Getters
  public final boolean isExplicitModifiers() {
    return mExplicitModifiers;
  }

  // Setters.
  public final void setExplicitModifiers(boolean theExplicitModifiers) {
    this.mExplicitModifiers = theExplicitModifiers;
  }

  /**
   * This returns the stored array itself rather than a copy, so a caller who changes it changes
   * this manager's state.
   */
  public final byte[] getModifiers() {
    return mModifiers;
  }

  /**
   * The array given is kept as is, and a null value is accepted.
   */
  public final void setModifiers(byte[] theModifiers) {
    mModifiers = theModifiers;
  }

  /**
   -----------------------------------------------------------------------
   Implements the Object.equals method to include CppEntityMgrStruct
   parameters in the equality test.
   <p></p>
   @param theOther the object to compare to
   @return true if the two are identical or if their parameters match;
   false otherwise
   -----------------------------------------------------------------------
   */
  public final boolean equals(Object theOther) {
    // Checking for the same object first skips the cast and the call to the parent's equality
    // test.
    if (this == theOther) {
      return true;
    }

    CppEntityMgrStruct anOther;
    try
    {
      // A null argument passes this cast, because casting null never throws, so super.equals must
      // deal with null.
      anOther = (CppEntityMgrStruct)theOther;
    } catch (ClassCastException aCCE) {
      // Different types, then false.
      return false;
    }

    // Only the explicit-modifier flag is compared here, and the modifier array plays no part in
    // equality.
    return(super.equals(theOther) &&
           mExplicitModifiers == anOther.mExplicitModifiers);
  }

  /**
   -----------------------------------------------------------------------
   Implements the Object.hashCode method for equality comparisons.
   <p></p>
   @return a hash code
   -----------------------------------------------------------------------
   */
  public final int hashCode() {
    int hc = super.hashCode();
    // The hash mixes in the flag only, which matches equals, and a true flag adds Boolean's hash
    // of 1231 to hc times 29.
    hc = hc * 29 + new Boolean(mExplicitModifiers).hashCode();
    // Adding zero leaves hc as it is, so the modifier array never affects the hash, just as it
    // never affects equals.
    hc = hc * 29 + 0;
    return hc;
  }

}
