/*
 * Holds the state every manager carries: an excluded flag, creation and modification dates, a
 * table of conditional values and a preference map. It also holds the static preference-defaults
 * cache that ElementMgr fills and replaces. Equality and hashing use only the excluded flag and
 * the two dates, so the tables never affect them.
 */
package com.weltevia.ccu;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;

abstract class ElementMgrStruct implements Serializable
{
   public static final String REVISION = "77";
   public static final String DATE_MODIFIED = "2/04/03 9:10p";

   /**
    * Static, so it is shared by all managers and not serialized; it stays null until the first
    * ElementMgr is constructed.
    */
   private static Map preferenceDefaults;

   private boolean mExcluded = false;
   /**
    * Set when the object is created; deserialization restores the stored date instead of taking a
    * new one.
    */
   private final Date mCreateDate = new Date();
   private Date mModifyDate;
   private final Hashtable mConditionalValues = new Hashtable();
   private final PreferenceMap mAttributeMgrPreferences = new PreferenceMap();

   
   public static Map getPreferenceDefaults()
   {
      return preferenceDefaults;
   }

   public static void setPreferenceDefaults(Map newPreferenceDefaults)
   {
      ElementMgrStruct.preferenceDefaults = newPreferenceDefaults;
   }

   public boolean isExcluded()
   {
      return mExcluded;
   }

   public void setExcluded(boolean newExcluded)
   {
      mExcluded = newExcluded;
   }

   public final Date getCreateDate()
   {
      return mCreateDate;
   }

   public Date getModifyDate()
   {
      return mModifyDate;
   }

   public void setModifyDate(Date newModifyDate)
   {
      mModifyDate = newModifyDate;
   }

   public final Hashtable getConditionalValues()
   {
      return mConditionalValues;
   }

   public final PreferenceMap getAttributeMgrPreferences()
   {
      return mAttributeMgrPreferences;
   }

   public boolean equals(Object o)
   {
      if (this == o)
      {
         return true;
      }

      // Fails for a non-ElementMgrStruct object.
      ElementMgrStruct other;

      try
      {
         // A null o casts without error, reaches the return, and the o != null test gives false.
         other = (ElementMgrStruct) o;
      }
      catch (ClassCastException e)
      {
         return false;
      }

      return ((o != null) &&
            (mExcluded == other.mExcluded) &&
            (mCreateDate == null ? other.mCreateDate == null : mCreateDate.equals(other.mCreateDate)) &&
            (mModifyDate == null ? other.mModifyDate == null : mModifyDate.equals(other.mModifyDate)));
   }

   public int hashCode()
   {
      int hashCode = 0;

      // Combines the same fields that equals compares, so equal objects hash alike.
      hashCode = (hashCode * 29) + (new Boolean(mExcluded).hashCode());
      hashCode = (hashCode * 29) + (mCreateDate == null ? 0 : mCreateDate.hashCode());
      hashCode = (hashCode * 29) + (mModifyDate == null ? 0 : mModifyDate.hashCode());
      hashCode = (hashCode * 29) + (0);
      hashCode = (hashCode * 29) + (0);

      return hashCode;
   }
}
