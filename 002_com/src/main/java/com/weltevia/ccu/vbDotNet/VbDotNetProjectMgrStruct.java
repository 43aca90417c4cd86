package com.weltevia.ccu.vbDotNet;

import com.weltevia.ccu.Project;
import com.weltevia.ccu.ProjectMgr;

/**
 * Container class for property storage for the VbDotNetProjectMgr object.
 */
public abstract class VbDotNetProjectMgrStruct	extends ProjectMgr
{
  /** The revision date. */
  public static final String DATE_MODIFIED = "2/04/03 9:10p";
  /** The revision number. */
  public static final String REVISION = "77";

  
  /**
   * None of these fields affect code generation in this class; they are only stored here.
   */
  private String mInvalidValExceptionClass;
  private boolean mExplicitHashClasses;
  private Object[] mHashClasses;
  
// contructor
  /**
   * Constructor for the VbDotNetProjectMgrStruct object
   *
   * @param pElement The associated Project
   */
  public VbDotNetProjectMgrStruct (Project pElement)
  {
    super(pElement);
  } //constructor

// accessor methods
/**
 * @return the class to instantiate when throwing exceptions when an attribute value is invalid
 */
  public final String getInvalidValExceptionClass ()
  {
    return this.mInvalidValExceptionClass;
  } // getInvalidValExceptionClass

/**
 * @param pVal the class to instantiate when throwing exceptions when an attribute value is invalid
 */
  public final void setInvalidValExceptionClass (String pVal)
  {
    this.mInvalidValExceptionClass = pVal;
  } // setInvalidValExceptionClass

/**
 * @return whether the hash code classes have been manually specified
 */
  public final boolean isExplicitHashClasses ()
  {
    return this.mExplicitHashClasses;
  } // isExplicitHashClasses

/**
 * @param pVal whether the hash code classes have been manually specified
 */
  public final void setExplicitHashClasses (boolean pVal)
  {
    this.mExplicitHashClasses = pVal;
  } // setExplicitHashClasses

/**
 * @return the classes to include in the hashCode method
 */
  public final Object[] getHashClasses ()
  {
    return this.mHashClasses;
  } // getHashClasses
  
/**
 * @param pVal the classes to include in the hashCode method
 */
  public final void setHashClasses (Object[] pVal)
  {
    this.mHashClasses = pVal;
  } // setHashClasses

// object methods
  public final boolean equals (Object pObject)
  {
    if (this == pObject)
    {
      return true;
    } // if equal references
    
    VbDotNetProjectMgrStruct lstruct;
    try
    {
      lstruct = (VbDotNetProjectMgrStruct)pObject;
    } //try
    catch (ClassCastException cce)
    {
      return false;
    } //catch
    
    // A null exception class is equal only to another null. The hash classes array is not part of
    // equality.
    return super.equals(pObject) &&
           (this.mInvalidValExceptionClass == null ? lstruct.mInvalidValExceptionClass == null: this.mInvalidValExceptionClass.equals(lstruct.mInvalidValExceptionClass)) &&
           this.mExplicitHashClasses == lstruct.mExplicitHashClasses;
  } // equals()
  
  
  
  public final int hashCode ()
  {
    int retVal;
    
    retVal = super.hashCode() * 29;
    // A null exception class adds 0. For example, super 0, null and true give (0*29+1231)*29 =
    // 35699.
    retVal += (this.mInvalidValExceptionClass == null ? 0: this.mInvalidValExceptionClass.hashCode());
    retVal = retVal * 29 + new Boolean(this.mExplicitHashClasses).hashCode();
    retVal *= 29;
    return retVal;
  } // hashCode()
  
} // VbDotNetProjectMgrStruct
