package com.weltevia.ccu.html;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.AttributeMgr;

import java.util.TreeMap;

/**
 * Manages the extrapolation of abstract models to HTML properties.
 */
public abstract class HtmlAttributeMgrStruct extends AttributeMgr {

   // ---------- Static Fields ------------------------------------------------
   /** Date the file was last modified. */
   public static final String DATE_MODIFIED = "2/04/03 9:10p";

   /** Source revision number. */
   public static final String REVISION = "77";

   // ---------- Instance Fields ----------------------------------------------
   /**
    * Whether extrapolated values are discarded.
    */
   private boolean mDiscardingExtrapolatedValues = false;

   /**
    * Tag attributes for the HTML tag of the property. Defaults to <tt>null</tt>.
    */
   private TreeMap mTagAttributes;

   // ---------- Public Methods -----------------------------------------------
   public final boolean isDiscardingExtrapolatedValues() {
      // Not used in the code shown here; it takes part in equals and hashCode.
      return mDiscardingExtrapolatedValues;
   }

   public final void setDiscardingExtrapolatedValues(boolean discardingExtrapolatedValues) {
      this.mDiscardingExtrapolatedValues = discardingExtrapolatedValues;
   }

   public final TreeMap getTagAttributes() {
      return mTagAttributes;
   }

   public final void setTagAttributes(TreeMap tagAttributes) {
      mTagAttributes = tagAttributes;
   }

   public final boolean equals(Object obj) {
      if(this == obj) return true;
      HtmlAttributeMgrStruct castObj;
      try {
         // Any other type, including an unrelated class, compares unequal; null casts fine and
         // then relies on super.equals rejecting it.
         castObj = (HtmlAttributeMgrStruct) obj;
      } catch(ClassCastException excpt) {
         return false;
      }

      // The tag attributes are left out of equality, so managers that differ only in them are
      // equal.
      return super.equals(obj) && mDiscardingExtrapolatedValues == castObj.mDiscardingExtrapolatedValues;
   }

   public final int hashCode() {
      int hashCode = super.hashCode();
      hashCode *= 29;
      // Folds the flag in with a multiplier of 29, in step with equals; the field is mutable, so
      // changing it while the object sits in a hashed collection loses it.
      hashCode += new Boolean(mDiscardingExtrapolatedValues).hashCode();
      hashCode *= 29;

      return hashCode;
   }

   // ---------- Constructors -------------------------------------------------
   /**
    * @param attrib
    *          Attribute for the manager.
    */
   public HtmlAttributeMgrStruct(Attribute attrib) {
      super(attrib);
   }
}
