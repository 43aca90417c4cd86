/*
 * Adds EJB project settings on top of ProjectMgr: the name of an invalid-value exception class, an
 * explicit-hash-classes flag and an array of hash classes, each with a plain getter and setter.
 * equals and hashCode first take the superclass result, then fold in the exception class name and
 * the flag. The array takes part in neither.
 */
package com.weltevia.ccu.ejb;

import com.weltevia.ccu.Project;
import com.weltevia.ccu.ProjectMgr;

/**

  <a name="purpose">
  <b><font color="#ffffff">Purpose</font></b>
  </a>

  <p>See {@link com.weltevia.ccu.ProjectMgr}.</p>

*/

public abstract class EjbProjectMgrStruct extends ProjectMgr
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
  private boolean mExplicitHashClasses;
  /**
   * A difference only in this array changes neither equals nor hashCode.
   */
  private Object[] mHashClasses;
  private String mInvalidValExceptionClass;

  //**************
  // End variables
  //==============


  //
  // Constructors
  //
  public EjbProjectMgrStruct(Project pThis)
  {
    super(pThis);
  }


  //========
  // Begin interface methods
  //********
  public final String getInvalidValExceptionClass()
  {
    return mInvalidValExceptionClass;
  }

  public final void setInvalidValExceptionClass(String pInvalidValExceptionClass)
  {
    mInvalidValExceptionClass = pInvalidValExceptionClass;
  }

  public final boolean isExplicitHashClasses()
  {
    return mExplicitHashClasses;
  }

  public final void setExplicitHashClasses(boolean pExplicitHashClasses)
  {
    mExplicitHashClasses = pExplicitHashClasses;
  }

  public final Object[] getHashClasses()
  {
    return mHashClasses;
  }

  public final void setHashClasses(Object[] pHashClasses)
  {
    mHashClasses = pHashClasses;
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

    EjbProjectMgrStruct that;
    try
    {
      // A failed cast means another type and returns false. Instances of any subclass pass the
      // cast, and so does a null argument.
      that = (EjbProjectMgrStruct)pThat;
    }
    catch (ClassCastException e)
    {
      return false;
    }

    return
      (super.equals(pThat)) &&
      (mInvalidValExceptionClass == null ? that.mInvalidValExceptionClass == null : mInvalidValExceptionClass.equals(that.mInvalidValExceptionClass)) &&
      (mExplicitHashClasses == that.mExplicitHashClasses) &&
      (true);
  }

  public final int hashCode()
  {
    int result = 0;
    result = result * 29 + super.hashCode();
    result = result * 29 + (mInvalidValExceptionClass == null ? 0 : mInvalidValExceptionClass.hashCode());
    // The flag is autoboxed, and Boolean hashes true as 1231 and false as 1237. With a super hash
    // of 1, a null class name and true, the result is ((1*29+0)*29+1231)*29+0 = 60088.
    result = result * 29 + ((Boolean)mExplicitHashClasses).hashCode();

    result = result * 29 + 0;

    return result;
  }

  //********
  // End Object overrides
  //========
}
