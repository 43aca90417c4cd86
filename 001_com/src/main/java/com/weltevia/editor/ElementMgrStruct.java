/*
 * Holds the stored state of an element manager: an excluded flag, a creation time fixed when the
 * object is built, an optional modification time, and three maps that only code in this package
 * can reach through their getters. The listener set is transient, so it is not serialized and
 * reads as null after deserialization until it is set again. Equality and hashing use only the
 * flag and the two dates, so the map contents play no part in them.
 */
package com.weltevia.editor;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

abstract class ElementMgrStruct implements Serializable {

  public static final String REVISION = "85";

  public static final String DATE_MODIFIED = "11/24/03 12:21a";

  private transient HashSet propertyChangeListeners;

  // ElementMgr fields
  // --------------------------------------------------------------------------
  private boolean mExcluded = false;

  /**
   * Stamped with the current time when the object is built and never reassigned afterwards.
   */
  private final Date mCreateDate = new Date();

  private Date mModifyDate;

  private final Map mData = new HashMap();

  private final Map mValidDataRequirements = new HashMap();

  private final Map mFieldEnablementRequirements = new HashMap();

  // Accessors for transient cache fields
  // --------------------------------------------------------------------------
  HashSet getPropertyChangeListeners() {
    return propertyChangeListeners;
  } // getPropertyChangeListeners()

  void setPropertyChangeListeners(HashSet propertyChangeListeners) {
    this.propertyChangeListeners = propertyChangeListeners;
  } // setPropertyChangeListeners()

  // ElementMgr methods
  // --------------------------------------------------------------------------
  public boolean isExcluded() {
    return mExcluded;
  }

  public void setExcluded(boolean pExcluded) {
    mExcluded = pExcluded;
  }

  public final Date getCreateDate() {
    return mCreateDate;
  }

  public Date getModifyDate() {
    return mModifyDate;
  }

  public void setModifyDate(Date pModifyDate) {
    mModifyDate = pModifyDate;
  }

  /**
   * Returns the live map, not a copy, so callers change this object's state by editing it.
   */
  final Map getData() {
    return mData;
  }

  final Map getValidDataRequirements() {
    return mValidDataRequirements;
  }

  final Map getFieldEnablementRequirements() {
    return mFieldEnablementRequirements;
  }

  // Object methods
  // --------------------------------------------------------------------------
  public boolean equals(Object o) {
    if (this == o)
      return true;
    ElementMgrStruct that;
    try {
      // A null argument passes the cast, so the o != null test below is what makes equals(null)
      // false.
      that = (ElementMgrStruct) o;
    }
    catch (ClassCastException cce) {
      return false;
    }
    return (o != null) &&
      // ElementMgrStruct fields
      (this.mExcluded == that.mExcluded) &&
      ((this.mCreateDate == null) ? that.mCreateDate == null :
      this.mCreateDate.equals(that.mCreateDate)) &&
      ((this.mModifyDate == null) ? that.mModifyDate == null :
      this.mModifyDate.equals(that.mModifyDate));
  }

  /**
   * Folds the Boolean hash of the flag (1231 for true, 1237 for false) and the two date hashes
   * with multiplier 29, then multiplies by 29 three more times; with the flag false and both dates
   * null this gives 1237 * 29^5, which wraps in int arithmetic.
   */
  public int hashCode() {
    int result = 0;
    result = 29 * result;
    result += 0;
    result = 29 * result +
      // ElementMgrStruct fields
      new Boolean(mExcluded).hashCode();
    result = 29 * result +
      ((mCreateDate == null) ? 0 : mCreateDate.hashCode());
    result = 29 * result +
      ((mModifyDate == null) ? 0 : mModifyDate.hashCode());
    result = 29 * result;
    result += 0;
    result = 29 * result;
    result += 0;
    result = 29 * result;
    result += 0;
    return result;
  }

}
