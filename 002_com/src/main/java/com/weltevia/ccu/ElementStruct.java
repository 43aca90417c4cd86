/*
 * Holds an element's creation date, its table of managers and a transient listener map. It also
 * holds a static flag that turns change support on or off for all elements at once. Equality and
 * hashing depend on the creation date alone.
 */
package com.weltevia.ccu;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;

abstract class ElementStruct implements Serializable
{
   public static final String REVISION = "77";
   public static final String DATE_MODIFIED = "2/04/03 9:10p";
   private final Date mCreateDate;
   private final Hashtable mManagers;
   /**
    * Static: one switch for every element, not saved when serialized; the static block starts it
    * as true.
    */
   private static boolean globalChangeSupportEnabled;

   /**
    * Transient, so it is null after deserialization until setChangeListeners is called again.
    */
   private transient Map changeListeners;


   void setChangeListeners(Map newChangeListeners)
   {
      changeListeners = newChangeListeners;
   }

   Map getChangeListeners()
   {
      return changeListeners;
   }

   static
   {
      globalChangeSupportEnabled = true;
   }

   ElementStruct()
   {
      mCreateDate = new Date();
      mManagers = new Hashtable();
   }

   public final Date getCreateDate()
   {
      return mCreateDate;
   }

   public final Hashtable getManagers()
   {
      return mManagers;
   }

   public static boolean isGlobalChangeSupportEnabled()
   {
      return globalChangeSupportEnabled;
   }

   public static void setGlobalChangeSupportEnabled(boolean enabled)
   {
      globalChangeSupportEnabled = enabled;
   }

   public boolean equals(Object o)
   {
      if (this == o)
      {
         return true;
      }

      // Fails for a non-ElementStruct object.
      ElementStruct other;

      try
      {
         // A null o casts without error and is rejected by the o != null test below.
         other = (ElementStruct) o;
      }
      catch (ClassCastException e)
      {
         return false;
      }

      return (o != null) &&
            (mCreateDate == null ? other.mCreateDate == null : mCreateDate.equals(other.mCreateDate));
   }

   public int hashCode()
   {
      int hashCode = 0;

      hashCode = (hashCode * 29) + (mCreateDate == null ? 0 : mCreateDate.hashCode());
      hashCode = (hashCode * 29) + (0);
      hashCode = (hashCode * 29) + (0);

      return hashCode;
   }
}
