package com.weltevia.ccu.vbDotNet;

import com.weltevia.ccu.Entity;
import com.weltevia.ccu.OoEntityMgr;

import java.util.Set;

/**
 * Container class for property storage for the VbDotNetEntityMgr class.
 */
public abstract class VbDotNetEntityMgrStruct	extends OoEntityMgr
{
  /** The revision date. */
  public static final String DATE_MODIFIED = "2/04/03 9:10p";
  /** The revision number. */
  public static final String REVISION = "77";

  
  
  /**
   * One flag covers the modifiers, access, shared, abstract and final settings together.
   */
  private boolean mExplicitModifiers;  //explicit modifiers also guarantees explicit access and abstract
  private Set mModifiers;
  
// contructor
  /**
   * Constructor for the VbDotNetEntityMgrStruct object
   *
   * @param pEntity The associated Entity
   */
  public VbDotNetEntityMgrStruct (Entity pEntity)
  {
    super(pEntity);
  } //constructor

// accessor methods
/**
 * @return whether the modifiers have been manually specified
 */
  public final boolean isExplicitModifiers ()
  {
    return this.mExplicitModifiers;
  } // isExplicitModifiers

/**
 * @param pVal whether the modifiers have been manually specified
 */
  public final void setExplicitModifiers (boolean pVal)
  {
    this.mExplicitModifiers = pVal;
  } // setExplicitModifiers

/**
 * @return the class modifiers
 */
  public final Set getModifiers ()
  {
    return this.mModifiers;
  } // getModifiers
  
/**
 * @param pVal the class modifiers
 */
  public final void setModifiers (Set pVal)
  {
    this.mModifiers = pVal;
  } // setModifiers

// object methods
  public final boolean equals (Object pObject)
  {
    // A reference match returns true at once, before any cast.
    if (this == pObject)
    {
      return true;
    } // if equal references
    
    VbDotNetEntityMgrStruct lstruct;
    try
    {
      // A failed cast means a different type, so the result is false. A null argument casts
      // without error.
      lstruct = (VbDotNetEntityMgrStruct)pObject;
    } //try
    catch (ClassCastException cce)
    {
      return false;
    } //catch
    
    // mModifiers is not compared, so two managers that differ only in their modifier set are
    // equal.
    return super.equals(pObject) &&
           this.mExplicitModifiers == lstruct.mExplicitModifiers;
  } // equals()
  
  
  
  public final int hashCode ()
  {
    int retVal;
    
    // Multiplier 29 matches the default hash multiplier. For example, super 1 and false give
    // (29+1237)*29 = 36714.
    retVal = super.hashCode() * 29;
    retVal += new Boolean(this.mExplicitModifiers).hashCode();
    retVal *= 29;

    return retVal;
  } // hashCode()
  
} // VbDotNetEntityMgrStruct
